/*
 * The counterpart of the her-name listener, for hisNameEdit. This class only ever switches the
 * cursor on, never off.
 */
package helpers;

import android.view.View;

import ob.stylish.photo.stylishnamemaker.Activities.Stylishname_Screen_SetNameDouble;

/**
 * Shows the cursor of his-name field when it is tapped.
 */
public final class NameFieldClickListener implements View.OnClickListener {
    public final Stylishname_Screen_SetNameDouble screen;

    public NameFieldClickListener(Stylishname_Screen_SetNameDouble screen) {
        this.screen = screen;
    }

    @Override
    public final void onClick(View view) {
        screen.hisNameEdit.setCursorVisible(true);
    }
}
