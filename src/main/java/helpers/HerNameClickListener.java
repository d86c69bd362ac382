/*
 * Only switches on the cursor of her-name field. Nothing in this class switches it off again, so
 * after a tap it stays visible until other code hides it.
 */
package helpers;

import android.view.View;

import ob.stylish.photo.stylishnamemaker.Activities.Stylishname_Screen_SetNameDouble;

/**
 * Shows the cursor of her-name field when it is tapped.
 */
public final class HerNameClickListener implements View.OnClickListener {
    public final Stylishname_Screen_SetNameDouble screen;

    public HerNameClickListener(Stylishname_Screen_SetNameDouble screen) {
        this.screen = screen;
    }

    @Override
    public final void onClick(View view) {
        screen.herNameEdit.setCursorVisible(true);
    }
}
