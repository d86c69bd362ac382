/*
 * Keeps the activity given at construction and finishes it on any click, with no confirmation and
 * without touching other screens.
 */
package helpers;

import android.app.Activity;
import android.view.View;

/**
 * The privacy screen's back arrow: closes the screen.
 */
public class BackButtonListener implements View.OnClickListener {
    public final Activity activity;

    public BackButtonListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
