/*
 * runWithPermission and onRequestPermissionsResult work as a pair. The first either runs the
 * action at once, or parks the screen, permission and action in static fields and asks the system.
 * The second receives the main screen's permission result, takes the parked values out and clears
 * the fields. It then runs the action, or hands the permission back to main.requestPermission.
 * Only one request can wait at a time; a second call before the answer overwrites the first.
 */
package helpers;

import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import ob.stylish.photo.stylishnamemaker.Activities.Stylishname_Screen_Main;

/**
 * Runs an action that needs a permission, asking for it first when it is not granted. Static,
 * because the main screen hands the answer on without keeping the helper.
 */
public class PermissionHelper {
    public static final int REQUEST_CODE = 101;
    public static Stylishname_Screen_Main waitingMain;
    public static String waitingPermission;
    public static Runnable waitingAction;

    public static void runWithPermission(Stylishname_Screen_Main main, String permission, Runnable action) {
        if (ContextCompat.checkSelfPermission(main, permission) == PackageManager.PERMISSION_GRANTED) {
            action.run();
            return;
        }
        waitingMain = main;
        waitingPermission = permission;
        waitingAction = action;
        ActivityCompat.requestPermissions(main, new String[]{permission}, REQUEST_CODE);
    }

    public static void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // A result for another request code, or one that arrives with nothing waiting, is ignored.
        if (requestCode != REQUEST_CODE || waitingMain == null) {
            return;
        }
        Stylishname_Screen_Main main = waitingMain;
        Runnable action = waitingAction;
        String permission = waitingPermission;
        // The fields are cleared before the action runs, so an action that asks again starts with
        // empty slots.
        waitingMain = null;
        waitingAction = null;
        waitingPermission = null;
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            action.run();
        } else {
            main.requestPermission(permission);
        }
    }
}
