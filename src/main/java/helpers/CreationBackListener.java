/*
 * The My Creations back arrow goes through onBackPressed rather than finish, so a tap takes the
 * same path as the system back key, including any override on the screen.
 */
package helpers;

import android.view.View;

import ob.stylish.photo.stylishnamemaker.Activities.Stylishname_Screen_MyCreation;

public final class CreationBackListener implements View.OnClickListener {
    public final Stylishname_Screen_MyCreation screen;

    public CreationBackListener(Stylishname_Screen_MyCreation screen) {
        this.screen = screen;
    }

    @Override
    public final void onClick(View view) {
        screen.onBackPressed();
    }
}
