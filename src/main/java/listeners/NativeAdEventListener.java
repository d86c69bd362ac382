/*
 * Logs the error when a native ad fails to load; all other callbacks are left to the superclass.
 */
package listeners;

import android.util.Log;

import s2.c_2;
import s2.j_2;

public class NativeAdEventListener extends c_2 {
    @Override
    public void onAdFailedToLoad(j_2 error) {
        Log.d("Stylishname_Screen_Main", "Native ad failed to load: " + error);
    }
}
