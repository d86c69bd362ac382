/*
 * Adds nothing to DialogCloseListener and only passes the editor up, so the cancel button behaves
 * exactly as that class does.
 */
package singlename;

import ob.stylish.photo.stylishnamemaker.Activities.Stylishname_Screen_Editor;

import listeners.DialogCloseListener;

/**
 * The single-name rename dialog's cancel button.
 */
public final class CancelNameDialogListener extends DialogCloseListener {

    public CancelNameDialogListener(Stylishname_Screen_Editor editor) {
        super(editor);
    }
}
