/*
 * Finishes the editor through its static instance field rather than through the dialog, so
 * whichever editor is current at the click is the one that closes. The dialog and which arguments
 * are not consulted.
 */
package listeners;

import android.content.DialogInterface;

import androidx.activity.OnBackPressedCallback;

import ob.stylish.photo.stylishnamemaker.Activities.Stylishname_Screen_Editor;

/**
 * "Yes" in the leave-without-saving question closes the editor.
 */
public final class BackConfirmListener implements DialogInterface.OnClickListener {
    public final OnBackPressedCallback callback;

    public BackConfirmListener(OnBackPressedCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        Stylishname_Screen_Editor.instance.finish();
    }
}
