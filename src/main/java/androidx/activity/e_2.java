package androidx.activity;

import ob.stylish.photo.stylishnamemaker.Activities.Stylishname_Screen_Main;

/**
 * Shows the style dialog once the start button's zoom has begun.
 */
public class e_2 implements Runnable {
    // Passed by the main screen; nothing here depends on it.
    public final int type;
    public final Stylishname_Screen_Main main;

    public e_2(int type, Stylishname_Screen_Main main) {
        this.type = type;
        this.main = main;
    }

    @Override
    public void run() {
        main.showStyleSelectionDialog(main);
    }
}
