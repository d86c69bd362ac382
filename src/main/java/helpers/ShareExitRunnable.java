/*
 * Dismisses the given dialog and calls d on the share screen's static interstitialAd when
 * InterstitialLoadCallback has left one there. It then starts Main and finishes the share screen.
 * The null check covers a failed load or one that has not finished, and in that case Main opens
 * directly.
 */
package helpers;

import android.app.Dialog;
import android.content.Intent;

import ob.stylish.photo.stylishnamemaker.Activities.Stylishname_Screen_Main;
import ob.stylish.photo.stylishnamemaker.Activities.Stylishname_Screen_ShareImage;

/**
 * Leaves the share screen for Main, showing the interstitial first when one was loaded.
 */
public final class ShareExitRunnable implements Runnable {
    public final Stylishname_Screen_ShareImage screen;
    public final Dialog dialog;

    public ShareExitRunnable(Stylishname_Screen_ShareImage screen, Dialog dialog) {
        this.screen = screen;
        this.dialog = dialog;
    }

    @Override
    public final void run() {
        dialog.dismiss();
        if (Stylishname_Screen_ShareImage.interstitialAd != null) {
            Stylishname_Screen_ShareImage.interstitialAd.d(screen);
        }
        screen.startActivity(new Intent(screen, Stylishname_Screen_Main.class));
        screen.finish();
    }
}
