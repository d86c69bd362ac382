// Stand-in for the Google Mobile Ads SDK (LoadAdError): the "no ad" answer every load gets.
package s2;

public class j_2 {
    public final String message;

    public j_2(String message) {
        this.message = message;
    }

    @Override
    public String toString() {
        // Message only; the SDK's string also carries code and domain.
        return message;
    }
}
