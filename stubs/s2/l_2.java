// Stand-in for the Google Mobile Ads SDK (FullScreenContentCallback); no ad is loaded by the SDK
// stand-in, so this is told only about ads that a caller hands in.
package s2;

/**
 * Lacks the SDK's click and impression callbacks.
 */
public abstract class l_2 {
    public void onAdShowedFullScreenContent() {
    }

    public void onAdDismissedFullScreenContent() {
    }

    public void onAdFailedToShowFullScreenContent(j_2 error) {
    }
}
