/*
 * Forwards a cancel of the picker dialog, such as a back press, to the listener's onCancel, and
 * does nothing when the listener is null.
 */
package app.editor.colorpicker;

import android.content.DialogInterface;

public final class CancelListener implements DialogInterface.OnCancelListener {
    public final ColorPickerDialog picker;

    public CancelListener(ColorPickerDialog dialog) {
        this.picker = dialog;
    }

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        ColorPickerDialog.ColorPickerListener listener = this.picker.listener;
        if (listener != null) {
            listener.onCancel();
        }
    }
}
