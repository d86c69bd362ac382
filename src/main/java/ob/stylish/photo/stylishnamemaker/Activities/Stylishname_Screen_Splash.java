package ob.stylish.photo.stylishnamemaker.Activities;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import androidx.appcompat.app.AppCompatActivity;

import helpers.SplashEndRunnable;

import ob.stylish.photo.stylishnamemaker.R;

public class Stylishname_Screen_Splash extends AppCompatActivity {
    public static final int DEFAULT_VALUE = 0;

    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // 1 is FEATURE_NO_TITLE and must be requested before setContentView. 1024 is
        // FLAG_FULLSCREEN.
        requestWindowFeature(1);
        getWindow().setFlags(1024, 1024);
        setContentView(R.layout.stylishname_screen_splash_screen);
        if (Stylishname_Screen_Main.exitRequested) {
            // 32768 is FLAG_ACTIVITY_CLEAR_TASK.
            startActivity(new Intent(getApplicationContext(), Stylishname_Screen_Main.class).addFlags(32768));
            finish();
        } else {
            new Handler().postDelayed(new SplashEndRunnable(this), 3000L);
        }
    }
}
