package listeners;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.google.android.gms.internal.ads.p5_2;

import ob.stylish.photo.stylishnamemaker.Activities.Stylishname_Screen_Main;
import ob.stylish.photo.stylishnamemaker.Activities.Stylishname_Screen_SetNameSingle;

/**
 * Style dialog, "one name": starts a creation in single-name mode.
 */
public class SingleNameClickListener implements View.OnClickListener {
    public final Stylishname_Screen_Main main;
    public final Dialog dialog;

    public SingleNameClickListener(Stylishname_Screen_Main main, Dialog dialog) {
        this.main = main;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
        p5_2.n = true;
        main.startActivity(new Intent(main, Stylishname_Screen_SetNameSingle.class));
    }
}
