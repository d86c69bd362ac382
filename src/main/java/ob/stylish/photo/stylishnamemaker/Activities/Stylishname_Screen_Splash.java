/*
 * Full-screen splash that goes straight to Stylishname_Screen_Main when that class's static
 * exitRequested flag is set, and otherwise posts SplashEndRunnable after three seconds.
 */
package ob.stylish.photo.stylishnamemaker.Activities;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

import helpers.SplashEndRunnable;

import ob.stylish.photo.stylishnamemaker.R;

public class Stylishname_Screen_Splash extends AppCompatActivity {
    public static final int DEFAULT_VALUE = 0;

    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // No title must be requested before setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Passing FLAG_FULLSCREEN as both flag and mask hides the status bar.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.stylishname_screen_splash_screen);
        if (Stylishname_Screen_Main.exitRequested) {
            startActivity(new Intent(getApplicationContext(), Stylishname_Screen_Main.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK));
            // Finishing right after the start keeps the splash out of the back stack.
            finish();
        } else {
            new Handler().postDelayed(new SplashEndRunnable(this), 3000L);
        }
    }
}
