// Stand-in for the Google Mobile Ads SDK (its logger); the SDK stand-in answers "no ad".
package a4;

import android.util.Log;

public class n30 {
    public static void h(String message, Throwable e) {
        Log.e("Ads", message, e);
    }
}
