/*
 * Later button of the rate dialog: adds one to the main screen's laterBlockCount, saves it under
 * laterbl through the shared prefsEditor and dismisses the dialog.
 */
package listeners;

import android.app.Dialog;
import android.view.View;

import ob.stylish.photo.stylishnamemaker.Activities.Stylishname_Screen_Main;

/**
 * Rate dialog, "Later": counts the refusal and closes the dialog.
 */
public class RateLaterClickListener implements View.OnClickListener {
    public final Stylishname_Screen_Main main;
    public final Dialog dialog;

    public RateLaterClickListener(Stylishname_Screen_Main main, Dialog dialog) {
        this.main = main;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // The field is raised in memory first and then saved, so the stored value and the field
        // stay equal.
        main.laterBlockCount++;
        // onBackPressed opened the "rateus" editor before showing the dialog.
        main.prefsEditor.putInt("laterbl", main.laterBlockCount).apply();
        dialog.dismiss();
    }
}
