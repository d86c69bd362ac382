// Stand-in for the Google Mobile Ads SDK (NativeAd); native loads answer "no ad", so only an ad
// that a caller creates exists.
package g3;

public class b_2 {
    // Destroys the ad; the stand-in holds nothing to free.
    public void a() {
    }

    // Told when a native ad is delivered.
    public interface c_3 {
        void onNativeAdLoaded(b_2 ad);
    }
}
