package ob.stylish.photo.stylishnamemaker.Activities;

import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import helpers.DoubleNameOkListener;
import helpers.HerNameClickListener;
import helpers.NameFieldClickListener;

import ob.stylish.photo.stylishnamemaker.R;

import s2.e_2;
import s2.f_2;
import s2.g_2;

public class Stylishname_Screen_SetNameDouble extends AppCompatActivity {
    /**
     * Holds the most recently created screen. It is set in onCreate and never cleared here.
     */
    public static Stylishname_Screen_SetNameDouble instance;
    public FrameLayout adContainer;
    public g_2 bannerAd;
    public EditText hisNameEdit;
    public EditText herNameEdit;
    public ImageView okButton;

    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.stylishname_screen_activity_setname_double);
        instance = this;
        this.adContainer = (FrameLayout) findViewById(R.id.ad_view_container);
        this.bannerAd = new g_2(this);
        this.bannerAd.setAdUnitId(getString(R.string.Banner_id));
        this.adContainer.addView(this.bannerAd);
        e_2.a_2 requestBuilder = new e_2.a_2();
        final e_2 build = new e_2(requestBuilder);

        Display defaultDisplay = getWindowManager().getDefaultDisplay();
        DisplayMetrics displayMetrics = new DisplayMetrics();
        defaultDisplay.getMetrics(displayMetrics);
        // Banner width in dp. 1080 px at density 3.0 gives 360.
        float f = ((float) displayMetrics.widthPixels) / displayMetrics.density;
        f_2 adSize = f_2.a(this, (int) f);
        bannerAd.setAdSize(adSize);
        bannerAd.a(build);

        this.hisNameEdit = (EditText) findViewById(R.id.editText_hisName);
        this.herNameEdit = (EditText) findViewById(R.id.editText_herName);
        this.okButton = (ImageView) findViewById(R.id.imageView_ok);
        // 5 is IME_ACTION_NEXT, which moves on from his name. 6 is IME_ACTION_DONE, on the last
        // field.
        this.hisNameEdit.setImeOptions(5);
        this.herNameEdit.setImeOptions(6);
        this.herNameEdit.setOnClickListener(new HerNameClickListener(this));
        this.hisNameEdit.setOnClickListener(new NameFieldClickListener(this));
        this.okButton.setOnClickListener(new DoubleNameOkListener(this));
    }
}
