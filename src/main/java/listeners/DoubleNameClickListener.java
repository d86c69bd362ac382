/*
 * Closes the style-choice dialog, switches the shared creation mode to two names and opens the
 * double-name entry screen from the main screen.
 */
package listeners;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import helper.CreationState;

import ob.stylish.photo.stylishnamemaker.Activities.Stylishname_Screen_Main;
import ob.stylish.photo.stylishnamemaker.Activities.Stylishname_Screen_SetNameDouble;

/**
 * Style dialog, "two names": starts a creation in double-name mode.
 */
public class DoubleNameClickListener implements View.OnClickListener {
    public final Stylishname_Screen_Main main;
    public final Dialog dialog;

    public DoubleNameClickListener(Stylishname_Screen_Main main, Dialog dialog) {
        this.main = main;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
        // Set before the next screen starts, because later code, such as the editor's font
        // loading, branches on this static flag.
        CreationState.singleNameMode = false;
        main.startActivity(new Intent(main, Stylishname_Screen_SetNameDouble.class));
    }
}
