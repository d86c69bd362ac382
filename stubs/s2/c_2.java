// Stand-in for the Google Mobile Ads SDK (AdListener); the loads it listens to answer "no ad".
package s2;

/**
 * Lacks the SDK's other events, such as onAdLoaded.
 */
public abstract class c_2 {
    public void onAdFailedToLoad(j_2 error) {
    }
}
