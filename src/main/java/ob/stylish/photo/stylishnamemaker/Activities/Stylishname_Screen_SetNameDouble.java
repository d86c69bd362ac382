/*
 * Collects two names in EditText fields and leaves all click handling to helper listeners that
 * receive this activity: a tap on either field and a tap on the OK image each go to their own
 * helper. A static field points at the live screen so code elsewhere can reach it. A g_2 view,
 * given a size computed from the screen width in dp and a request built from e_2.a_2, is placed in
 * the ad container before the fields are set up.
 */
package ob.stylish.photo.stylishnamemaker.Activities;

import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.inputmethod.EditorInfo;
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
     * Overwritten on each onCreate and never reset in this class.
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
        this.adContainer = findViewById(R.id.ad_view_container);
        this.bannerAd = new g_2(this);
        this.bannerAd.setAdUnitId(getString(R.string.Banner_id));
        this.adContainer.addView(this.bannerAd);
        e_2 adRequest = new e_2(new e_2.a_2());

        Display defaultDisplay = getWindowManager().getDefaultDisplay();
        DisplayMetrics displayMetrics = new DisplayMetrics();
        defaultDisplay.getMetrics(displayMetrics);
        // Screen width in dp: 1080 px at density 2.625 gives about 411.4, cast to 411.
        float widthDp = displayMetrics.widthPixels / displayMetrics.density;
        f_2 adSize = f_2.a(this, (int) widthDp);
        bannerAd.setAdSize(adSize);
        bannerAd.a(adRequest);

        this.hisNameEdit = findViewById(R.id.editText_hisName);
        this.herNameEdit = findViewById(R.id.editText_herName);
        this.okButton = findViewById(R.id.imageView_ok);
        // Next moves on from his name; Done is on the last field.
        this.hisNameEdit.setImeOptions(EditorInfo.IME_ACTION_NEXT);
        this.herNameEdit.setImeOptions(EditorInfo.IME_ACTION_DONE);
        // These fire on taps on the fields; the text typed is not read in this class.
        this.herNameEdit.setOnClickListener(new HerNameClickListener(this));
        this.hisNameEdit.setOnClickListener(new NameFieldClickListener(this));
        // The OK image's helper gets the activity and so can reach both fields through its public
        // fields.
        this.okButton.setOnClickListener(new DoubleNameOkListener(this));
    }
}
