/*
 * Receives a loaded ad and stores it in the main screen's nativeAd field. It first calls a() on
 * any ad it replaces, or calls a() on the new ad instead if the screen is already destroyed.
 */
package listeners;

import g3.b_2;

import ob.stylish.photo.stylishnamemaker.Activities.Stylishname_Screen_Main;

/**
 * Keeps the delivered native ad on the main screen, which destroys it in onDestroy.
 */
public class NativeAdReadyListener implements b_2.c_3 {
    public final Stylishname_Screen_Main main;

    public NativeAdReadyListener(Stylishname_Screen_Main main) {
        this.main = main;
    }

    @Override
    public void onNativeAdLoaded(b_2 ad) {
        // A late ad for a screen that is gone would never be destroyed.
        if (main.isDestroyed()) {
            ad.a();
            return;
        }
        // Each resume asks again; the ad it replaces is no longer shown.
        if (main.nativeAd != null) {
            main.nativeAd.a();
        }
        main.nativeAd = ad;
    }
}
