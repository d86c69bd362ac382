package listeners;

import ob.stylish.photo.stylishnamemaker.Activities.Stylishname_Screen_Editor;

/**
 * The single-name rename dialog's close button.
 */
public final class DialogDismissListener extends DialogCloseListener {

    // The number told apart the jobs that shared this class; closing the dialog is the only one left.
    public DialogDismissListener(Stylishname_Screen_Editor editor, int job) {
        super(editor);
    }
}
