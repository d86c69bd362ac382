// Stand-in for the Google Mobile Ads SDK (AdView): a banner that answers "no ad" and shows nothing.
package s2;

import android.content.Context;
import android.view.View;

public class g_2 extends View {
    public String adUnitId;
    public f_2 adSize;

    public g_2(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdSize(f_2 adSize) {
        // Can be set again; the SDK's AdView throws on a second size.
        this.adSize = adSize;
    }

    // No ad comes back, so the view stays empty.
    public void a(e_2 request) {
    }

    // With no ad the banner takes no room.
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(0, 0);
    }
}
