/*
 * The share screen's back arrow goes through onBackPressed instead of finish, so a tap follows the
 * same path as the system back key.
 */
package helpers;

import android.view.View;

import ob.stylish.photo.stylishnamemaker.Activities.Stylishname_Screen_ShareImage;

public final class ShareBackListener implements View.OnClickListener {
    public final Stylishname_Screen_ShareImage screen;

    public ShareBackListener(Stylishname_Screen_ShareImage screen) {
        this.screen = screen;
    }

    @Override
    public final void onClick(View view) {
        screen.onBackPressed();
    }
}
