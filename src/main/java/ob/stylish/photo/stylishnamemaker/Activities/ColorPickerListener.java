/*
 * Applies a color confirmed in the picker dialog to the editor. The color becomes editor.textColor
 * and the input's text color, and it tints the given button's text and background. Cancel changes
 * nothing.
 */
package ob.stylish.photo.stylishnamemaker.Activities;

import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.widget.Button;

import app.editor.colorpicker.ColorPickerDialog;

import ob.stylish.photo.stylishnamemaker.R;

public final class ColorPickerListener implements ColorPickerDialog.ColorPickerListener {
    public final Stylishname_Screen_Editor editor;
    public final Button button;

    public ColorPickerListener(Stylishname_Screen_Editor editor, Button button) {
        this.editor = editor;
        this.button = button;
    }

    @Override
    public final void onConfirm(int color) {
        editor.textColor = color;
        editor.textInput.setTextColor(color);
        // The font_color drawable is tinted with SRC_ATOP, which keeps its shape and replaces its
        // colors with the chosen one.
        Drawable drawable = editor.getResources().getDrawable(R.drawable.font_color);
        drawable.setColorFilter(color, PorterDuff.Mode.SRC_ATOP);
        button.setTextColor(color);
        button.setBackground(drawable);
    }

    @Override
    public final void onCancel() {
    }
}
