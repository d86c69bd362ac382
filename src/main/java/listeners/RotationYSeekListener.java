/*
 * Turns the Y rotation bar's progress into a signed turn on the active text; the touch start and
 * stop callbacks do nothing.
 */
package listeners;

import android.widget.SeekBar;

import ob.stylish.photo.stylishnamemaker.Activities.Stylishname_Screen_Editor;

import views.StylishTextView;

/**
 * The Y rotation bar turns the active text; its middle, 50, is flat.
 */
public final class RotationYSeekListener implements SeekBar.OnSeekBarChangeListener {
    public final Stylishname_Screen_Editor editor;

    public RotationYSeekListener(Stylishname_Screen_Editor editor) {
        this.editor = editor;
    }

    // Also when the bar is moved by a reset or by syncing to a touched text.
    @Override
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Subtracting 50 centres the range: progress 0 gives -50, 50 gives 0 and 80 gives 30.
        StylishTextView.active(editor).setRotation_y(progress - 50);
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
    }
}
