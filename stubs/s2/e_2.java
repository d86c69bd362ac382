// Stand-in for the Google Mobile Ads SDK (AdRequest); every request made with it answers "no ad".
package s2;

public class e_2 {
    public e_2(a_2 builder) {
    }

    /**
     * Empty, unlike the SDK's builder with build().
     */
    public static class a_2 {
    }
}
