/*
 * Dialog button handler that starts the system app-details settings screen for this package. The
 * screen is addressed by a package URI built from the running app's own package name.
 */
package listeners;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import ob.stylish.photo.stylishnamemaker.Activities.Stylishname_Screen_Main;

/**
 * Permission dialog, "Open settings": this app's page in Settings, where the permission can be
 * granted.
 */
public class OpenSettingsClickListener implements DialogInterface.OnClickListener {
    public final Stylishname_Screen_Main main;

    public OpenSettingsClickListener(Stylishname_Screen_Main main) {
        this.main = main;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The which argument is ignored, and the dialog is not dismissed here.
        main.startActivity(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", main.getPackageName(), null)));
    }
}
