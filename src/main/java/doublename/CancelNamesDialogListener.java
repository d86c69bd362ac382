/*
 * Adds nothing to DialogCloseListener but its name; the editor is handed to that constructor, and
 * its click handling is used as is.
 */
package doublename;

import ob.stylish.photo.stylishnamemaker.Activities.Stylishname_Screen_Editor;

import listeners.DialogCloseListener;

/**
 * The two-name rename dialog's cancel button.
 */
public final class CancelNamesDialogListener extends DialogCloseListener {

    public CancelNamesDialogListener(Stylishname_Screen_Editor editor) {
        super(editor);
    }
}
