/*
 * Reports the OK button by passing the color that argbOf builds from hsv and alpha at click time
 * to the listener's onConfirm; with no listener, nothing happens.
 */
package app.editor.colorpicker;

import android.content.DialogInterface;

public final class PositiveClickListener implements DialogInterface.OnClickListener {
    public final ColorPickerDialog picker;

    public PositiveClickListener(ColorPickerDialog dialog) {
        this.picker = dialog;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        ColorPickerDialog dialog = this.picker;

        ColorPickerDialog.ColorPickerListener listener = dialog.listener;
        if (listener != null) {
            int argb = ColorPickerDialog.argbOf(dialog);
            listener.onConfirm(argb);
        }
    }
}
