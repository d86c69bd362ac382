/*
 * On any click, starts the privacy screen from the main screen it holds, leaving Main on the back
 * stack. The privacy screen's back arrow only finishes, so it returns there.
 */
package listeners;

import android.content.Intent;
import android.view.View;

import ob.stylish.photo.stylishnamemaker.Activities.Stylishname_Screen_Main;
import ob.stylish.photo.stylishnamemaker.Activities.Stylishname_Screen_Privacy;

/**
 * The main screen's "more" button: opens the privacy page.
 */
public class ActivityClickListener implements View.OnClickListener {
    public final Stylishname_Screen_Main main;

    public ActivityClickListener(Stylishname_Screen_Main main) {
        this.main = main;
    }

    @Override
    public void onClick(View view) {
        main.startActivity(new Intent(main, Stylishname_Screen_Privacy.class));
    }
}
