/*
 * Turns the curve seek bar's progress into a signed curve value on whichever text
 * StylishTextView.active picks for the editor; the touch start and stop callbacks do nothing.
 */
package listeners;

import android.widget.SeekBar;

import ob.stylish.photo.stylishnamemaker.Activities.Stylishname_Screen_Editor;

import views.StylishTextView;

/**
 * The curve bar bends the active text; its middle, 125, is straight.
 */
public final class CurveSeekListener implements SeekBar.OnSeekBarChangeListener {
    public final Stylishname_Screen_Editor editor;

    public CurveSeekListener(Stylishname_Screen_Editor editor) {
        this.editor = editor;
    }

    // Also when the bar is moved by a reset or by syncing to a touched text.
    @Override
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Subtracting 125 centres the range: progress 0 gives -125, 125 gives 0 and 200 gives 75.
        StylishTextView.active(editor).setCurvevalue(progress - 125);
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
    }
}
