// Stand-in for the Google Mobile Ads SDK (AppOpenAd): every load answers "no ad"; only an ad that a
// caller creates and hands in can be shown.
package u2;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import s2.e_2;
import s2.j_2;
import s2.l_2;

public class a_2 {
    public l_2 callback;

    public static void b(Context context, String adUnitId, e_2 request, a_3 loadCallback) {
        // Always fails and ignores its arguments; the SDK loads for that unit.
        new Handler(Looper.getMainLooper()).post(() -> loadCallback.b(new j_2("No ad to show.")));
    }

    public void c(l_2 callback) {
        this.callback = callback;
    }

    // Nothing is drawn; the callback hears that the ad is on screen until it is dismissed.
    public void d(Activity activity) {
        if (callback != null) {
            // Dismissal is never reported, unlike the SDK.
            callback.onAdShowedFullScreenContent();
        }
    }

    public abstract static class a_3 {
        public abstract void d(a_2 ad);

        public abstract void b(j_2 error);
    }
}
