// Stand-in for the Google Mobile Ads SDK (video options parcel); native loads answer "no ad".
package z2;

import s2.r_2;

public class r3_2 {
    /**
     * Drops the options; the SDK's parcel keeps them.
     */
    public r3_2(r_2 options) {
    }
}
