/*
 * Resets through the Y rotation seek bar: progress 50 makes RotationYSeekListener pass 50 - 50 = 0
 * to the active text, so the bar and the text stay in step.
 */
package listeners;

import android.view.View;

import ob.stylish.photo.stylishnamemaker.Activities.Stylishname_Screen_Editor;

/**
 * Brings the Y rotation bar to its middle, whose listener then flattens the active text.
 */
public final class ResetRotationYListener implements View.OnClickListener {
    public final Stylishname_Screen_Editor editor;

    public ResetRotationYListener(Stylishname_Screen_Editor editor) {
        this.editor = editor;
    }

    @Override
    public final void onClick(View view) {
        editor.rotationYSeekBar.setProgress(50);
    }
}
