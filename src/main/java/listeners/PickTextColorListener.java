/*
 * Works both as the button handler that opens a ColorPickerDialog and as the listener that
 * receives its result. The active text is looked up again on confirm, so the colour goes to
 * whichever text is active at that moment.
 */
package listeners;

import android.view.View;

import app.editor.colorpicker.ColorPickerDialog;

import ob.stylish.photo.stylishnamemaker.Activities.Stylishname_Screen_Editor;

import views.StylishTextView;

/**
 * The colour panel's more button: picks the active text's colour in a dialog that starts from its
 * current one, and fills the text with the confirmed colour.
 */
public final class PickTextColorListener implements View.OnClickListener, ColorPickerDialog.ColorPickerListener {
    public final Stylishname_Screen_Editor editor;

    public PickTextColorListener(Stylishname_Screen_Editor editor) {
        this.editor = editor;
    }

    @Override
    public final void onClick(View view) {
        // The text's current colour is the picker's starting colour, so confirming without a
        // change keeps the text as it was.
        new ColorPickerDialog(editor, StylishTextView.active(editor).getColorvalue(), this).dialog.show();
    }

    @Override
    public final void onConfirm(int color) {
        StylishTextView.active(editor).setColorvalue(color);
    }

    // Cancel leaves the colour as it was.
    @Override
    public final void onCancel() {
    }
}
