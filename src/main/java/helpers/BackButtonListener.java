package helpers;

import android.app.Activity;
import android.view.View;

/**
 * The privacy screen's back arrow: closes the screen.
 */
public class BackButtonListener implements View.OnClickListener {
    public final Activity activity;
    // Passed by the caller; nothing here depends on it.
    public final int type;

    public BackButtonListener(Activity activity, int type) {
        this.activity = activity;
        this.type = type;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
