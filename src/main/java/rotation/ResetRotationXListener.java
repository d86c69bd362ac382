/*
 * A click sets the editor's X rotation bar to 50; the text itself changes only through that bar's
 * own listener.
 */
package rotation;

import android.view.View;

import ob.stylish.photo.stylishnamemaker.Activities.Stylishname_Screen_Editor;

/**
 * Brings the X rotation bar to its middle, whose listener then flattens the active text.
 */
public final class ResetRotationXListener implements View.OnClickListener {
    public final Stylishname_Screen_Editor editor;

    public ResetRotationXListener(Stylishname_Screen_Editor editor) {
        this.editor = editor;
    }

    @Override
    public final void onClick(View view) {
        editor.rotationXSeekBar.setProgress(50);
    }
}
