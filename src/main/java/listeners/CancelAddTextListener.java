/*
 * Clears the editor's isEditing flag and hides the soft keyboard tied to the text input's window.
 * It then swaps the add-text panel for the main tools. This listener applies nothing that was
 * typed, so the texts on the canvas stay as they were.
 */
package listeners;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import ob.stylish.photo.stylishnamemaker.Activities.Stylishname_Screen_Editor;

/**
 * Closes the add-text panel and brings the main tools back.
 */
public final class CancelAddTextListener implements View.OnClickListener {
    public final Stylishname_Screen_Editor editor;

    public CancelAddTextListener(Stylishname_Screen_Editor editor) {
        this.editor = editor;
    }

    @Override
    public final void onClick(View view) {
        editor.isEditing = false;
        ((InputMethodManager) editor.getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(editor.textInput.getWindowToken(), 0);
        editor.addTextLayout.setVisibility(View.GONE);
        editor.mainToolsLayout.setVisibility(View.VISIBLE);
    }
}
