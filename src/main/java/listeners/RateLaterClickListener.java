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
    // Passed by the main screen; nothing here depends on it.
    public final int type;

    public RateLaterClickListener(Stylishname_Screen_Main main, Dialog dialog, int type) {
        this.main = main;
        this.dialog = dialog;
        this.type = type;
    }

    @Override
    public void onClick(View view) {
        main.laterBlockCount++;
        // onBackPressed opened the "rateus" editor before showing the dialog.
        main.prefsEditor.putInt("laterbl", main.laterBlockCount).apply();
        dialog.dismiss();
    }
}
