/*
 * Starts Main and then finishes the splash, so back from Main does not return to the splash. The
 * length of the delay is decided by whoever posts this runnable.
 */
package helpers;

import android.content.Intent;

import ob.stylish.photo.stylishnamemaker.Activities.Stylishname_Screen_Main;
import ob.stylish.photo.stylishnamemaker.Activities.Stylishname_Screen_Splash;

/**
 * Ends the splash delay: opens the main screen and closes the splash.
 */
public class SplashEndRunnable implements Runnable {
    public final Stylishname_Screen_Splash splash;

    public SplashEndRunnable(Stylishname_Screen_Splash splash) {
        this.splash = splash;
    }

    @Override
    public void run() {
        splash.startActivity(new Intent(splash, Stylishname_Screen_Main.class));
        splash.finish();
    }
}
