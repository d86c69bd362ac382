/*
 * Collects one name in an EditText and passes taps on the field and on the OK image to helper
 * listeners that receive this activity. A static field points at the latest created screen. A g_2
 * view is added to the ad container with a size worked out from the screen width in dp.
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

import helpers.SingleNameFieldListener;
import helpers.SingleNameOkListener;

import ob.stylish.photo.stylishnamemaker.R;

import s2.e_2;
import s2.f_2;
import s2.g_2;

public class Stylishname_Screen_SetNameSingle extends AppCompatActivity {
    /**
     * Overwritten on each onCreate and never cleared in this class.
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
        this.adContainer = findViewById(R.id.ad_view_container);
        this.bannerAd = new g_2(this);
        this.bannerAd.setAdUnitId(getString(R.string.Banner_id));
        this.adContainer.addView(this.bannerAd);
        e_2 adRequest = new e_2(new e_2.a_2());

        Display defaultDisplay = getWindowManager().getDefaultDisplay();
        DisplayMetrics displayMetrics = new DisplayMetrics();
        defaultDisplay.getMetrics(displayMetrics);
        // Width in dp: 1080 px at density 3.0 gives 360.
        float widthDp = displayMetrics.widthPixels / displayMetrics.density;
        f_2 adSize = f_2.a(this, (int) widthDp);
        bannerAd.setAdSize(adSize);
        bannerAd.a(adRequest);
        // Same view id as the first field of the two-name screen, looked up in this screen's own
        // layout.
        this.nameEdit = findViewById(R.id.editText_hisName);
        this.okButton = findViewById(R.id.imageView_ok);
        // Done, as this is the only field.
        this.nameEdit.setImeOptions(EditorInfo.IME_ACTION_DONE);
        this.nameEdit.setOnClickListener(new SingleNameFieldListener(this));
        // The helper gets the activity and so can read nameEdit through it.
        this.okButton.setOnClickListener(new SingleNameOkListener(this));
    }
}
