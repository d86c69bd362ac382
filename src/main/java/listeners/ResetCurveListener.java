/*
 * Resets through the seek bar, not the text: setting progress 125 fires CurveSeekListener, which
 * sends 125 - 125 = 0 to the active text.
 */
package listeners;

import android.view.View;

import ob.stylish.photo.stylishnamemaker.Activities.Stylishname_Screen_Editor;

/**
 * Brings the curve bar to its middle, whose listener then straightens the active text.
 */
public final class ResetCurveListener implements View.OnClickListener {
    public final Stylishname_Screen_Editor editor;

    public ResetCurveListener(Stylishname_Screen_Editor editor) {
        this.editor = editor;
    }

    @Override
    public final void onClick(View view) {
        editor.curveSeekBar.setProgress(125);
    }
}
