// Stand-in for the Google Mobile Ads SDK (AdSize); the banner that gets it answers "no ad".
package s2;

import android.content.Context;

public class f_2 {
    public final int widthDp;

    public f_2(int widthDp) {
        this.widthDp = widthDp;
    }

    // An adaptive banner size for the given width in dp.
    public static f_2 a(Context context, int widthDp) {
        // Context is ignored and no height is worked out, unlike the SDK.
        return new f_2(widthDp);
    }
}
