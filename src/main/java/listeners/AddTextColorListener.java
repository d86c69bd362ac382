/*
 * Each strip change builds a fresh ColorPickerListener for the editor and button and calls its
 * onConfirm with the colour. The strip and the colour dialog therefore share one code path for
 * applying a colour, and nothing is kept between changes.
 */
package listeners;

import android.widget.Button;

import ob.stylish.photo.stylishnamemaker.Activities.ColorPickerListener;
import ob.stylish.photo.stylishnamemaker.Activities.Stylishname_Screen_Editor;
import ob.stylish.photo.stylishnamemaker.SliderColorLib.Stylishname_LineColorPicker;

/**
 * The add-text panel's colour strip: a picked colour is applied as the colour dialog applies a
 * confirmed one.
 */
public final class AddTextColorListener implements Stylishname_LineColorPicker.OnColorChangedListener {
    public final Stylishname_Screen_Editor editor;
    public final Button button;

    public AddTextColorListener(Stylishname_Screen_Editor editor, Button button) {
        this.editor = editor;
        this.button = button;
    }

    @Override
    public final void onColorChanged(int color) {
        new ColorPickerListener(editor, button).onConfirm(color);
    }
}
