// Stand-in for the Google Mobile Ads SDK (AdListener wrapper); loads answer "no ad".
package z2;

import s2.c_2;

public class t3_2 {
    public final c_2 a;

    public t3_2(c_2 listener) {
        this.a = listener;
    }
}
