package e;

import android.content.Intent;

import ob.stylish.photo.stylishnamemaker.Activities.Stylishname_Screen_Main;
import ob.stylish.photo.stylishnamemaker.Activities.Stylishname_Screen_Splash;

/**
 * Ends the splash delay: opens the main screen and closes the splash.
 */
public class j_2 implements Runnable {
    // Passed by the splash; nothing here depends on it.
    public final int type;
    public final Stylishname_Screen_Splash splash;

    public j_2(int type, Stylishname_Screen_Splash splash) {
        this.type = type;
        this.splash = splash;
    }

    @Override
    public void run() {
        splash.startActivity(new Intent(splash, Stylishname_Screen_Main.class));
        splash.finish();
    }
}
