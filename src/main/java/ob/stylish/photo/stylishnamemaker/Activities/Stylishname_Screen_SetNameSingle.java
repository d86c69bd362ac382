package ob.stylish.photo.stylishnamemaker.Activities;

import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import helpers.SingleNameFieldListener;
import helpers.SingleNameOkListener;

import ob.stylish.photo.stylishnamemaker.R;

import s2.e_2;
import s2.f_2;
import s2.g_2;

public class Stylishname_Screen_SetNameSingle extends AppCompatActivity {
    /**
     * Holds the most recently created screen. It is set in onCreate and never cleared here.
     */
    public static Stylishname_Screen_SetNameSingle instance;
    public FrameLayout adContainer;
    public g_2 bannerAd;
    public EditText nameEdit;
    public ImageView okButton;

    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.stylishname_screen_setname_single);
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
        float f = ((float) displayMetrics.widthPixels) / displayMetrics.density;
        f_2 adSize = f_2.a(this, (int) f);
        bannerAd.setAdSize(adSize);
        bannerAd.a(build);
        // The single field uses the editText_hisName id from its own layout.
        this.nameEdit = (EditText) findViewById(R.id.editText_hisName);
        this.okButton = (ImageView) findViewById(R.id.imageView_ok);
        // 6 is IME_ACTION_DONE, as this is the only field.
        this.nameEdit.setImeOptions(6);
        this.nameEdit.setOnClickListener(new SingleNameFieldListener(this));
        this.okButton.setOnClickListener(new SingleNameOkListener(this));
    }
}
