// Stand-in for the Google Mobile Ads SDK (InterstitialAd): every load answers "no ad".
package c3;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import s2.e_2;
import s2.j_2;

public class a_2 {
    public static void b(Context context, String adUnitId, e_2 request, b_2 callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.b(new j_2("No ad to show.")));
    }

    // Only an ad that a caller hands in gets here; there is nothing to draw.
    public void d(Activity activity) {
    }
}
