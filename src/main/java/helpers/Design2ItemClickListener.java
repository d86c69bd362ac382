/*
 * Returns the tapped position to the caller as the int extra "position" with RESULT_OK, then
 * finishes the grid. The adapter's context must be the grid activity itself, because it is cast to
 * Activity. Unlike the first grid, this listener does not touch CreationState.
 */
package helpers;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import ob.stylish.photo.stylishnamemaker.Activities.Stylishname_Screen_SelectDesign2;

/**
 * A template picked in the change-template grid goes back to the editor as the result "position".
 */
public final class Design2ItemClickListener implements View.OnClickListener {
    public final Stylishname_Screen_SelectDesign2.TemplateAdapter adapter;
    public final int position;

    public Design2ItemClickListener(Stylishname_Screen_SelectDesign2.TemplateAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        Activity activity = (Activity) adapter.context;
        Intent data = new Intent();
        data.putExtra("position", position);
        activity.setResult(Activity.RESULT_OK, data);
        activity.finish();
    }
}
