/*
 * Stores ratebl = 1, then tries to open the store app's details page for this package. If no
 * activity handles the market scheme, it opens the web page instead. The dialog is dismissed in
 * either case.
 */
package listeners;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import ob.stylish.photo.stylishnamemaker.Activities.Stylishname_Screen_Main;

/**
 * Rate dialog, "Rate now": remembers it, so that back exits at once from then on, and opens the
 * app's store page.
 */
public class RateNowClickListener implements View.OnClickListener {
    public final Stylishname_Screen_Main main;
    public final Dialog dialog;

    public RateNowClickListener(Stylishname_Screen_Main main, Dialog dialog) {
        this.main = main;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // onBackPressed opened the "rateus" editor before showing the dialog.
        main.prefsEditor.putInt("ratebl", 1).apply();
        // The app's own package name is the store id, so the page opened is always this app's
        // page.
        String id = main.getPackageName();
        try {
            main.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + id)));
        } catch (ActivityNotFoundException e) {
            // No store app: the web page instead.
            main.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + id)));
        }
        dialog.dismiss();
    }
}
