/*
 * Calls showStyleSelectionDialog on the main screen it holds, passing that same screen as the
 * argument. The timing is set by whoever posts the runnable.
 */
package helpers;

import ob.stylish.photo.stylishnamemaker.Activities.Stylishname_Screen_Main;

/**
 * Shows the style dialog once the start button's zoom has begun.
 */
public class StyleDialogRunnable implements Runnable {
    public final Stylishname_Screen_Main main;

    public StyleDialogRunnable(Stylishname_Screen_Main main) {
        this.main = main;
    }

    @Override
    public void run() {
        main.showStyleSelectionDialog(main);
    }
}
