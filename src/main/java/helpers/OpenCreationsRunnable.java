/*
 * Picks the read permission that fits the running Android version. It hands that permission, with
 * an action that starts My Creations, to PermissionHelper, which runs the action at once or after
 * the user grants the permission.
 */
package helpers;

import android.Manifest;
import android.content.Intent;
import android.os.Build;

import helpers.PermissionHelper;

import ob.stylish.photo.stylishnamemaker.Activities.Stylishname_Screen_Main;
import ob.stylish.photo.stylishnamemaker.Activities.Stylishname_Screen_MyCreation;

/**
 * Opens My Creations once the saved pictures may be read.
 */
public class OpenCreationsRunnable implements Runnable {
    public final Stylishname_Screen_Main main;

    public OpenCreationsRunnable(Stylishname_Screen_Main main) {
        this.main = main;
    }

    @Override
    public void run() {
        // Android 13 replaced the storage read permission with one per media type.
        String permission = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
                ? Manifest.permission.READ_MEDIA_IMAGES : Manifest.permission.READ_EXTERNAL_STORAGE;
        // When the permission has to be requested first, this lambda runs later, from
        // PermissionHelper.onRequestPermissionsResult.
        PermissionHelper.runWithPermission(main, permission,
                () -> main.startActivity(new Intent(main, Stylishname_Screen_MyCreation.class)));
    }
}
