/*
 * Reads the dialog's field. Non-blank text is stored in CreationState.topName and on the editor's
 * top text view, and then editor.currentDialog is dismissed. A blank entry shows a toast and
 * leaves the dialog open.
 */
package listeners;

import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import helper.CreationState;

import ob.stylish.photo.stylishnamemaker.Activities.Stylishname_Screen_Editor;

/**
 * The rename dialog's OK in single-name mode: a blank name is refused, any other replaces the
 * name.
 */
public final class ChangeNameOneOkListener implements View.OnClickListener {
    public final Stylishname_Screen_Editor editor;
    public final EditText field;

    public ChangeNameOneOkListener(Stylishname_Screen_Editor editor, EditText field) {
        this.editor = editor;
        this.field = field;
    }

    @Override
    public final void onClick(View view) {
        String name = field.getText().toString();
        // Trimming is used only for the test: "  " is refused, while " x " is stored with its
        // spaces.
        if (name.trim().isEmpty()) {
            Toast.makeText(editor, "Please enter a name", Toast.LENGTH_SHORT).show();
            return;
        }
        CreationState.topName = name;
        editor.topText.setDisplayText(name);
        editor.currentDialog.dismiss();
    }
}
