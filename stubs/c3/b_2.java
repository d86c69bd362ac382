// Stand-in for the Google Mobile Ads SDK (InterstitialAdLoadCallback); loads answer "no ad".
package c3;

import s2.j_2;

public abstract class b_2 {
    public abstract void a(a_2 ad);

    public abstract void b(j_2 error);
}
