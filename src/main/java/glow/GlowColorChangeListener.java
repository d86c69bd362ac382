/*
 * Each colour picked on the strip goes straight to the active text view, which
 * StylishTextView.active looks up afresh on every change. The colour therefore lands on whichever
 * text is selected at that moment, and nothing is stored here.
 */
package glow;

import ob.stylish.photo.stylishnamemaker.Activities.Stylishname_Screen_Editor;
import ob.stylish.photo.stylishnamemaker.SliderColorLib.Stylishname_LineColorPicker;

import views.StylishTextView;

/**
 * The outer glow strip colours the active text's glow.
 */
public final class GlowColorChangeListener implements Stylishname_LineColorPicker.OnColorChangedListener {
    public final Stylishname_Screen_Editor editor;

    public GlowColorChangeListener(Stylishname_Screen_Editor editor) {
        this.editor = editor;
    }

    @Override
    public final void onColorChanged(int color) {
        StylishTextView.active(editor).setGlow_colorvalue(color);
    }
}
