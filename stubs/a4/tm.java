// Stand-in for the Google Mobile Ads SDK (native ad options); native loads answer "no ad", so the
// options are not kept.
package a4;

import z2.r3_2;

public class tm {
    public tm(int version, boolean returnUrlsForImageAssets, int imageOrientation,
              boolean requestMultipleImages, int adChoicesPlacement, r3_2 videoOptions,
              boolean customMuteThisAd, int mediaAspectRatio, int swipeDirection,
              boolean swipeToClick) {
    }
}
