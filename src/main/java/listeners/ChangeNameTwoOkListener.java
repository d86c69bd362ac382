/*
 * Reads both fields and refuses with a toast if either is blank after trimming. Otherwise it
 * writes bottomName and topName into CreationState, updates the matching text views and dismisses
 * the editor's current dialog. Both names are checked before anything is written, so a refused tap
 * changes neither.
 */
package listeners;

import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import helper.CreationState;

import ob.stylish.photo.stylishnamemaker.Activities.Stylishname_Screen_Editor;

/**
 * The rename dialog's OK with two names: the first field is the bottom text, the second the top
 * text, as the dialog fills them. Both must be non-blank.
 */
public final class ChangeNameTwoOkListener implements View.OnClickListener {
    public final Stylishname_Screen_Editor editor;
    public final EditText bottomField;
    public final EditText topField;

    public ChangeNameTwoOkListener(Stylishname_Screen_Editor editor, EditText bottomField, EditText topField) {
        this.editor = editor;
        this.bottomField = bottomField;
        this.topField = topField;
    }

    @Override
    public final void onClick(View view) {
        String bottom = bottomField.getText().toString();
        String top = topField.getText().toString();
        // Example: "x" with "  " fails, and the dialog stays open with both fields as typed.
        if (bottom.trim().isEmpty() || top.trim().isEmpty()) {
            Toast.makeText(editor, "Please enter both names", Toast.LENGTH_SHORT).show();
            return;
        }
        CreationState.bottomName = bottom;
        CreationState.topName = top;
        editor.topText.setDisplayText(top);
        editor.bottomText.setDisplayText(bottom);
        editor.currentDialog.dismiss();
    }
}
