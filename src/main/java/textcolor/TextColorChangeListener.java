/*
 * Passes each colour picked on the strip to setColorvalue on whichever text StylishTextView.active
 * returns at that moment; only the fill colour changes.
 */
package textcolor;

import ob.stylish.photo.stylishnamemaker.Activities.Stylishname_Screen_Editor;
import ob.stylish.photo.stylishnamemaker.SliderColorLib.Stylishname_LineColorPicker;

import views.StylishTextView;

/**
 * The colour strip fills the active text with the picked colour.
 */
public final class TextColorChangeListener implements Stylishname_LineColorPicker.OnColorChangedListener {
    public final Stylishname_Screen_Editor editor;

    public TextColorChangeListener(Stylishname_Screen_Editor editor) {
        this.editor = editor;
    }

    @Override
    public final void onColorChanged(int color) {
        StylishTextView.active(editor).setColorvalue(color);
    }
}
