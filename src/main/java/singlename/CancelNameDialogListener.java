package singlename;

import ob.stylish.photo.stylishnamemaker.Activities.Stylishname_Screen_Editor;

import listeners.DialogCloseListener;

/**
 * The single-name rename dialog's cancel button.
 */
public final class CancelNameDialogListener extends DialogCloseListener {

    // The number told apart the jobs that shared this class; closing the dialog is the only one left.
    public CancelNameDialogListener(Stylishname_Screen_Editor editor, int job) {
        super(editor);
    }
}
