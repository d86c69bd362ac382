/*
 * Passes the glow seek bar's progress unchanged to the active text's glow border value; the touch
 * start and stop callbacks do nothing.
 */
package listeners;

import android.widget.SeekBar;

import ob.stylish.photo.stylishnamemaker.Activities.Stylishname_Screen_Editor;

import views.StylishTextView;

/**
 * The outer glow bar sizes the active text's glow; 0 is none.
 */
public final class GlowSeekListener implements SeekBar.OnSeekBarChangeListener {
    public final Stylishname_Screen_Editor editor;

    public GlowSeekListener(Stylishname_Screen_Editor editor) {
        this.editor = editor;
    }

    // Also when the bar is moved by a reset or by syncing to a touched text.
    @Override
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // There is no offset here, unlike the curve and rotation bars: progress 0 means no glow,
        // and a larger progress gives a larger glow.
        StylishTextView.active(editor).setGlow_bordervalue(progress);
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
    }
}
