// Stand-in for the Google Mobile Ads SDK (native-ad listener wrapper); native loads answer "no ad".
package a4;

import g3.b_2;

public class bx {
    public final b_2.c_3 listener;

    public bx(b_2.c_3 listener) {
        this.listener = listener;
    }
}
