/*
 * Switches on the cursor of the single-name field when it is tapped. As with the two-name fields,
 * nothing in this class switches it off.
 */
package helpers;

import android.view.View;

import ob.stylish.photo.stylishnamemaker.Activities.Stylishname_Screen_SetNameSingle;

/**
 * Shows the cursor of the single name field when it is tapped.
 */
public final class SingleNameFieldListener implements View.OnClickListener {
    public final Stylishname_Screen_SetNameSingle screen;

    public SingleNameFieldListener(Stylishname_Screen_SetNameSingle screen) {
        this.screen = screen;
    }

    @Override
    public final void onClick(View view) {
        screen.nameEdit.setCursorVisible(true);
    }
}
