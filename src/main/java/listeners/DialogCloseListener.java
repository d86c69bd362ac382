/*
 * Button handler that dismisses whatever dialog the editor holds in currentDialog at click time;
 * the class is not final, so subclasses reuse this onClick as is.
 */
package listeners;

import android.view.View;

import ob.stylish.photo.stylishnamemaker.Activities.Stylishname_Screen_Editor;

/**
 * Closes the editor's open rename dialog, leaving the names as they were.
 */
public class DialogCloseListener implements View.OnClickListener {
    public final Stylishname_Screen_Editor editor;

    public DialogCloseListener(Stylishname_Screen_Editor editor) {
        this.editor = editor;
    }

    @Override
    public final void onClick(View view) {
        editor.currentDialog.dismiss();
    }
}
