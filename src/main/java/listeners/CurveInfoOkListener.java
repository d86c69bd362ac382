/*
 * OK-button handler for the curve info dialog. If the editor's skip checkbox is ticked, it writes
 * checked under skipMessage in the private MyPrefsFile1 preferences, then it dismisses the dialog.
 */
package listeners;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import ob.stylish.photo.stylishnamemaker.Activities.Stylishname_Screen_Editor;

/**
 * Closes the curve info dialog, remembering "don't show again" when it is ticked.
 */
public final class CurveInfoOkListener implements View.OnClickListener {
    public final Stylishname_Screen_Editor editor;
    public final Dialog dialog;

    public CurveInfoOkListener(Stylishname_Screen_Editor editor, Dialog dialog) {
        this.editor = editor;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        if (editor.skipCheckBox.isChecked()) {
            // apply writes in the background, and the dialog closes whether or not the box was
            // ticked.
            editor.getSharedPreferences("MyPrefsFile1", Context.MODE_PRIVATE).edit().putString("skipMessage", "checked").apply();
        }
        dialog.dismiss();
    }
}
