/*
 * Subclass that adds nothing: a click still dismisses the editor's currentDialog through the
 * inherited onClick.
 */
package listeners;

import ob.stylish.photo.stylishnamemaker.Activities.Stylishname_Screen_Editor;

/**
 * The single-name rename dialog's close button.
 */
public final class DialogDismissListener extends DialogCloseListener {

    public DialogDismissListener(Stylishname_Screen_Editor editor) {
        super(editor);
    }
}
