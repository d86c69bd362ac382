/*
 * Both overrides write the share screen's static interstitialAd field, which ShareExitRunnable
 * reads when the screen is left. A later load overwrites whatever an earlier one stored.
 */
package helpers;

import c3.a_2;
import c3.b_2;

import ob.stylish.photo.stylishnamemaker.Activities.Stylishname_Screen_ShareImage;

import s2.j_2;

/**
 * Keeps the loaded interstitial for the share screen's exit, or none when the load failed.
 */
public class InterstitialLoadCallback extends b_2 {
    @Override
    public void a(a_2 ad) {
        Stylishname_Screen_ShareImage.interstitialAd = ad;
    }

    @Override
    public void b(j_2 error) {
        Stylishname_Screen_ShareImage.interstitialAd = null;
    }
}
