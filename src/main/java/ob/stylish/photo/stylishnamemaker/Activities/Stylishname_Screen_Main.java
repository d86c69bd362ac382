/*
 * Main menu screen of the app: onCreate inflates the layout, sizes the native ad container from
 * the screen height and wires the three image buttons, while onResume builds a fresh native ad
 * loader and starts a request each time the screen comes back. Taps on the two main buttons play a
 * zoom animation and then post a runnable 250 ms later. A back press shows a rate dialog once per
 * activity instance unless a stored counter already blocks it, and otherwise finishes.
 * requestPermission and showStyleSelectionDialog are public entry points that build dialogs on
 * this activity.
 */
package ob.stylish.photo.stylishnamemaker.Activities;

import a4.bx;
import a4.n30;
import a4.tm;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.RemoteException;
import android.os.StrictMode;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.os.BuildCompat;

import helpers.OpenCreationsRunnable;
import helpers.PermissionHelper;
import helpers.StyleDialogRunnable;

import listeners.ActivityClickListener;
import listeners.CloseDialogClickListener;
import listeners.DoubleNameClickListener;
import listeners.NativeAdEventListener;
import listeners.NativeAdReadyListener;
import listeners.OpenSettingsClickListener;
import listeners.PermissionLaterClickListener;
import listeners.RateLaterClickListener;
import listeners.RateNowClickListener;
import listeners.SingleNameClickListener;
import listeners.ZoomAnimationListener;

import ob.stylish.photo.stylishnamemaker.R;

import s2.r_2;

import z2.r3_2;
import z2.t3_2;

public class Stylishname_Screen_Main extends AppCompatActivity implements View.OnClickListener {

    /**
     * Static, so it outlives this instance; it is set to true only on the back-press path that
     * finishes the activity and is never reset in this class.
     */
    public static boolean exitRequested = false;
    public ImageView startAppButton;
    public ImageView myAlbumButton;
    public SharedPreferences prefs;
    public SharedPreferences.Editor prefsEditor;

    /**
     * Loaded from the "rateus" preferences on each back press; a value of 1 or more skips the rate
     * dialog.
     */
    public int rateBlockCount = 0;
    public int laterBlockCount = 0;
    /**
     * Per-instance flag: once the rate dialog has been shown, the next back press finishes
     * directly instead of showing it again.
     */
    public boolean rateDialogShown = false;

    public g3.b_2 nativeAd;
    public PopupWindow popupWindow;
    public LinearLayout nativeExitLayout;

    @Override
    public void onClick(View v) {
        // Ids other than the two main buttons are ignored; the more-options image has its own
        // listener set in onCreate.
        switch (v.getId()) {
            case R.id.imageView_startApp:
                final ImageView viewer = startAppButton;
                final Animation animationzoomin = AnimationUtils.loadAnimation(this, R.anim.zoomin);
                final Animation animationzoomout = AnimationUtils.loadAnimation(this, R.anim.zoomout);
                viewer.startAnimation(animationzoomin);
                // The listener is handed the zoom-out animation so the button can return after
                // zooming in; it is attached in the same call as startAnimation, before the first
                // frame runs.
                animationzoomin.setAnimationListener(new ZoomAnimationListener(viewer, animationzoomout));

                // The Handler binds to the main looper because onClick runs on it; the 250 ms
                // delay lets the zoom start before the runnable acts.
                new Handler().postDelayed(new StyleDialogRunnable(this), 250);
                break;

            case R.id.imageView_myAlbum:
                final ImageView viewer1 = myAlbumButton;
                final Animation animationzoomin1 = AnimationUtils.loadAnimation(this, R.anim.zoomin);
                final Animation animationzoomout1 = AnimationUtils.loadAnimation(this, R.anim.zoomout);
                viewer1.startAnimation(animationzoomin1);
                animationzoomin1.setAnimationListener(new ZoomAnimationListener(viewer1, animationzoomout1));
                new Handler().postDelayed(new OpenCreationsRunnable(this), 250);
                break;
        }
    }

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.stylishname_screen_main);

        // Installs a VM policy with no checks enabled, replacing any VM policy set earlier in the
        // process.
        StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder().build());
        nativeExitLayout = findViewById(R.id.tv_nativeexit);
        // Must follow the lookup of nativeExitLayout, since setNativeHeight writes into its layout
        // params.
        setNativeHeight();


        startAppButton = findViewById(R.id.imageView_startApp);
        startAppButton.setOnClickListener(this);

        myAlbumButton = findViewById(R.id.imageView_myAlbum);
        myAlbumButton.setOnClickListener(this);

        ImageView imageMore = findViewById(R.id.imageView_moreOpt);
        imageMore.setOnClickListener(
                new ActivityClickListener(this));
    }

    /**
     * Chooses the ad container height from the screen height in pixels. getMetrics is read twice,
     * so currentHeight equals deviceHasUiElementHeight, and the sum works out to the real height
     * whenever that is larger. For example, a real height of 2340 px with a 2208 px app area gives
     * a difference of 132 and a sum of 2340, so the container gets 320 dp.
     */
    private void setNativeHeight() {
        int currentHeight = 0;
        int allScreensHeight = 0;
        int deviceTotalHeight = 0;
        int statusBarHeight = 0;

        DisplayMetrics displayMetricsDeviceActive = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetricsDeviceActive);
        int height = displayMetricsDeviceActive.heightPixels;
        currentHeight = height;

        DisplayMetrics displayMetricsDeviceHasUiElements = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetricsDeviceHasUiElements);
        int deviceHasUiElementHeight = displayMetricsDeviceHasUiElements.heightPixels;

        DisplayMetrics displayMetricsDeviceTotal = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getRealMetrics(displayMetricsDeviceTotal);
        deviceTotalHeight = displayMetricsDeviceTotal.heightPixels;

        statusBarHeight = deviceTotalHeight > deviceHasUiElementHeight ? deviceTotalHeight - deviceHasUiElementHeight : 0;

        allScreensHeight = currentHeight + statusBarHeight;
        // Above 1920 gets 320 dp, 1281 to 1920 gets 300 dp, and anything up to 1280 gets 250 dp.
        if (allScreensHeight > 1920) {
            nativeExitLayout.getLayoutParams().height = (int) dpToPx(320);
        } else if (allScreensHeight <= 1920 && allScreensHeight > 1280) {
            nativeExitLayout.getLayoutParams().height = (int) dpToPx(300);
        } else {
            nativeExitLayout.getLayoutParams().height = (int) dpToPx(250);
        }
    }

    public float dpToPx(final float dp) {
        // densityDpi over the 160 dpi baseline gives the scale; at 480 dpi the factor is 3, so 320
        // dp becomes 960 px.
        return dp * (getResources().getDisplayMetrics().densityDpi / 160f);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PermissionHelper.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    public void requestPermission(String permission) {
        String dialogMsg = "Please allow the permission or you can't use this application";
        // The || binds before ?:, so showRationale is false whenever the notification check holds
        // or SDK_INT is below 23; only otherwise is the rationale check consulted. When false, the
        // settings dialog is shown.
        boolean showRationale = (!BuildCompat.isAtLeastT() && TextUtils.equals(Manifest.permission.POST_NOTIFICATIONS, permission))
                || Build.VERSION.SDK_INT < Build.VERSION_CODES.M ? false : shouldShowRequestPermissionRationale(permission);
        // When a rationale is due, only a short toast is shown and no permission request is made
        // here.
        if (showRationale) {
            Toast.makeText(this, "Please allow the permission", Toast.LENGTH_SHORT).show();
        } else {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            Dialog dialog = builder.setMessage(dialogMsg)
                    .setPositiveButton("Open settings", new OpenSettingsClickListener(this))
                    .setNegativeButton("Later", new PermissionLaterClickListener())
                    .create();
            // Non-cancelable, so back presses and outside taps don't close it; one of the two
            // buttons must be used.
            dialog.setCancelable(false);
            dialog.show();
        }
    }

    public void onDestroy() {
        if (nativeAd != null) {
            // nativeAd is not assigned anywhere in this class, so the null check covers the case
            // where nothing set it; the call runs before super.onDestroy.
            nativeAd.a();
        }
        super.onDestroy();
    }

    /**
     * Runs on every resume, so each return to this screen creates a new loader and starts a new
     * request; NativeAdReadyListener is given this activity.
     */
    public void onResume() {
        super.onResume();
        s2.d_2.a_2 builder = new s2.d_2.a_2(this, this.getString(R.string.native_ads));
        NativeAdReadyListener nativeAdListener = new NativeAdReadyListener(this);
        // Each of the three setup calls has its own try block, so a RemoteException in one is
        // logged and the remaining setup and the load still run.
        try {
            builder.b.M2(new bx(nativeAdListener));
        } catch (RemoteException e) {
            n30.h("Failed to add google native ad listener", e);
        }
        r_2.a_2 videoOptions = new r_2.a_2();
        videoOptions.a = true;
        r_2 adOptions = new r_2(videoOptions);
        try {
            builder.b.t1(new tm(4, false, -1, false, 1, new r3_2(adOptions), false, 0, 0, false));
        } catch (RemoteException e) {
            n30.h("Failed to specify native ad options", e);
        }
        NativeAdEventListener adListener = new NativeAdEventListener();
        try {
            builder.b.Q1(new t3_2(adListener));
        } catch (RemoteException e) {
            n30.h("Failed to set AdListener.", e);
        }
        s2.d_2 adLoader = builder.a();
        adLoader.a(new s2.e_2(new s2.e_2.a_2()));
    }

    public void onBackPressed() {
        // The preferences are reopened on each press, so any value written since the last press is
        // seen.
        prefs = getSharedPreferences("rateus", MODE_PRIVATE);
        prefsEditor = prefs.edit();

        rateBlockCount = prefs.getInt("ratebl", 0);
        laterBlockCount = prefs.getInt("laterbl", 0);
        // Example: with ratebl at 0, the first press shows the dialog and sets rateDialogShown,
        // and a later press exits. With ratebl at 1, the first press exits.
        if (rateBlockCount >= 1 || rateDialogShown) {
            exitRequested = true;
            finish();
        } else {
            final Dialog dialog = new Dialog(this);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.ratedialog);
            // Non-cancelable, so back cannot dismiss it; only the Later and Rate listeners, which
            // receive the dialog, can act on it.
            dialog.setCancelable(false);
            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);

            ImageView txtLater = dialog.findViewById(R.id.later_btn);
            ImageView txtRate = dialog.findViewById(R.id.rate_btn);

            txtLater.setOnClickListener(new RateLaterClickListener(this, dialog));
            txtRate.setOnClickListener(new RateNowClickListener(this, dialog));
            rateDialogShown = true;
            dialog.show();
        }
    }


    /**
     * The three listeners receive this activity rather than the mainActivity argument. The dialog
     * is non-cancelable, so it stays up until one of them acts.
     */
    public void showStyleSelectionDialog(Stylishname_Screen_Main mainActivity)
    {
        final Dialog dialog = new Dialog(mainActivity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.stylishname_style_selection);

        // A transparent window background lets the layout's own shape show instead of the default
        // dialog frame.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        ImageView doubleName = dialog.findViewById(R.id.iv_write_double_name);
        ImageView singleName = dialog.findViewById(R.id.iv_write_single_name);
        ImageView cancel = dialog.findViewById(R.id.imageView_close);

        doubleName.setOnClickListener(new DoubleNameClickListener(this, dialog));

        singleName.setOnClickListener(new SingleNameClickListener(this, dialog));

        cancel.setOnClickListener(new CloseDialogClickListener(dialog));

        dialog.show();
    }


}
