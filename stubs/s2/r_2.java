// Stand-in for the Google Mobile Ads SDK (VideoOptions); the native loads that get it answer "no ad".
package s2;

public class r_2 {
    public final boolean startMuted;

    public r_2(a_2 builder) {
        this.startMuted = builder.a;
    }

    /**
     * Unset, a is false; the SDK's builder starts muted.
     */
    public static class a_2 {
        // Start muted.
        public boolean a;
    }
}
