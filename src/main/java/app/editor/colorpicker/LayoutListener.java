/*
 * Places both picker cursors once the dialog's views have been measured, then unregisters itself,
 * since setLayoutParams on the cursors triggers further layout passes.
 */
package app.editor.colorpicker;

import android.view.View;
import android.view.ViewTreeObserver;

public final class LayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final ColorPickerDialog picker;
    public final View view;

    public LayoutListener(ColorPickerDialog dialog, View view) {
        this.picker = dialog;
        this.view = view;
    }

    @Override
    public final void onGlobalLayout() {
        ColorPickerDialog dialog = this.picker;

        dialog.updateHueCursor();
        dialog.updateSatBriCursor();

        // The observer is fetched again because an earlier one may no longer be alive.
        ViewTreeObserver observer = this.view.getViewTreeObserver();
        observer.removeGlobalOnLayoutListener(this);
    }
}
