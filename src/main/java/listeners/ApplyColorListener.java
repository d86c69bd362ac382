/*
 * Opens a ColorPickerDialog seeded with editor.textColor. The confirmed colour goes to a
 * ColorPickerListener built for the same editor and button, the same handler the colour strip
 * uses.
 */
package listeners;

import android.view.View;
import android.widget.Button;

import app.editor.colorpicker.ColorPickerDialog;

import ob.stylish.photo.stylishnamemaker.Activities.ColorPickerListener;
import ob.stylish.photo.stylishnamemaker.Activities.Stylishname_Screen_Editor;

/**
 * The add-text panel's colour button: picks the new text's colour in a dialog that starts from
 * the current one.
 */
public final class ApplyColorListener implements View.OnClickListener {
    public final Stylishname_Screen_Editor editor;
    public final Button button;

    public ApplyColorListener(Stylishname_Screen_Editor editor, Button button) {
        this.editor = editor;
        this.button = button;
    }

    @Override
    public final void onClick(View view) {
        new ColorPickerDialog(editor, editor.textColor, new ColorPickerListener(editor, button)).dialog.show();
    }
}
