/*
 * Reports the Cancel button to the listener's onCancel, if one is set; a button click dismisses
 * rather than cancels the dialog, so CancelListener does not also fire.
 */
package app.editor.colorpicker;

import android.content.DialogInterface;

public final class NegativeClickListener implements DialogInterface.OnClickListener {
    public final ColorPickerDialog picker;

    public NegativeClickListener(ColorPickerDialog dialog) {
        this.picker = dialog;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        ColorPickerDialog.ColorPickerListener listener = this.picker.listener;
        if (listener != null) {
            listener.onCancel();
        }
    }
}
