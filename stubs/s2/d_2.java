// Stand-in for the Google Mobile Ads SDK (AdLoader for native ads): every load answers "no ad".
package s2;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;

import a4.bx;
import a4.tm;
import z2.t3_2;

public class d_2 {
    public final c_2 adListener;

    public d_2(c_2 adListener) {
        this.adListener = adListener;
    }

    // No native ad is delivered; the ad listener hears of the failure on the main looper.
    public void a(e_2 request) {
        if (adListener != null) {
            new Handler(Looper.getMainLooper()).post(() -> adListener.onAdFailedToLoad(new j_2("No ad to show.")));
        }
    }

    public static class a_2 {
        public final b_3 b = new b_3();

        /**
         * Context and unit ID are ignored, unlike the SDK's builder.
         */
        public a_2(Context context, String adUnitId) {
        }

        public d_2 a() {
            return new d_2(b.adListener);
        }
    }

    // What the builder registers; the real SDK's calls across processes may throw RemoteException.
    public static class b_3 {
        public c_2 adListener;

        // No native ad is ever delivered to this listener.
        public void M2(bx listener) throws RemoteException {
        }

        /**
         * Options are dropped; the SDK applies them to its loads.
         */
        public void t1(tm options) throws RemoteException {
        }

        public void Q1(t3_2 listener) throws RemoteException {
            adListener = listener.a;
        }
    }
}
