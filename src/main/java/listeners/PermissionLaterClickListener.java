/*
 * Dialog button handler that only dismisses the dialog; the index of the pressed button is
 * ignored.
 */
package listeners;

import android.content.DialogInterface;

public class PermissionLaterClickListener implements DialogInterface.OnClickListener {
    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
