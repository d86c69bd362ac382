/*
 * Displays the image at Stylishname_Screen_Editor.imagePath with Glide and wires the share, delete
 * and back images to helper listeners that receive this activity. onCreate also starts a c3.a_2
 * load reported to InterstitialLoadCallback and sets up a g_2 view in the ad container. System
 * back shows a progress dialog and then posts ShareExitRunnable, handing it the dialog, one second
 * later.
 */
package ob.stylish.photo.stylishnamemaker.Activities;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.Display;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import androidx.appcompat.app.AppCompatActivity;

import helpers.DeleteImageListener;
import helpers.InterstitialLoadCallback;
import helpers.ShareBackListener;
import helpers.ShareClickListener;
import helpers.ShareExitRunnable;

import ob.stylish.photo.stylishnamemaker.R;

import s2.e_2;
import s2.f_2;
import s2.g_2;

public class Stylishname_Screen_ShareImage extends AppCompatActivity {
    /**
     * Static and not assigned in this class; the load started in onCreate reports through
     * InterstitialLoadCallback.
     */
    public static c3.a_2 interstitialAd;
    public FrameLayout adContainer;
    public g_2 bannerAd;

    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.stylishname_screen_share_image);
        // The interstitial load starts before the banner setup. It uses its own request object,
        // separate from the banner's.
        c3.a_2.b(this, getString(R.string.Interstitial_id), new e_2(new e_2.a_2()), new InterstitialLoadCallback());
        this.adContainer = findViewById(R.id.ad_view_container);
        this.bannerAd = new g_2(this);
        this.bannerAd.setAdUnitId(getString(R.string.Banner_id));
        this.adContainer.addView(this.bannerAd);
        e_2 adRequest = new e_2(new e_2.a_2());

        Display defaultDisplay = getWindowManager().getDefaultDisplay();
        DisplayMetrics displayMetrics = new DisplayMetrics();
        defaultDisplay.getMetrics(displayMetrics);
        float widthDp = displayMetrics.widthPixels / displayMetrics.density;
        f_2 adSize = f_2.a(this, (int) widthDp);
        bannerAd.setAdSize(adSize);
        bannerAd.a(adRequest);
        ImageView imageView = findViewById(R.id.imageView_image);
        // Reads the editor's static imagePath, so that field must be set before this screen
        // starts.
        Glide.with(getBaseContext()).load(Stylishname_Screen_Editor.imagePath).into(imageView);
        findViewById(R.id.imageView_shareImg).setOnClickListener(new ShareClickListener(this));
        findViewById(R.id.imageView_deleteImg).setOnClickListener(new DeleteImageListener(this));
        findViewById(R.id.imageView_back).setOnClickListener(new ShareBackListener(this));
    }

    public final void onBackPressed() {
        final ProgressDialog progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Loading ads....");
        progressDialog.show();
        // Runs after a 1000 ms delay on the main thread; super.onBackPressed is not called, so
        // leaving the screen is left to ShareExitRunnable.
        new Handler().postDelayed(new ShareExitRunnable(this, progressDialog), 1000);

    }
}
