/*
 * Deletes the file named by the editor's static imagePath, but only after the user answers "Yes"
 * in a confirmation dialog. "No" has no listener, so it only closes the dialog and nothing
 * changes.
 */
package helpers;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import java.io.File;

import ob.stylish.photo.stylishnamemaker.Activities.Stylishname_Screen_Editor;
import ob.stylish.photo.stylishnamemaker.Activities.Stylishname_Screen_ShareImage;

/**
 * Asks before deleting the shown picture; after the delete the screen has nothing to show, so it
 * closes.
 */
public final class DeleteImageListener implements View.OnClickListener {
    public final Stylishname_Screen_ShareImage screen;

    public DeleteImageListener(Stylishname_Screen_ShareImage screen) {
        this.screen = screen;
    }

    @Override
    public final void onClick(View view) {
        new AlertDialog.Builder(screen)
                .setMessage("Delete this image?")
                .setPositiveButton("Yes", (dialog, which) -> {
                    // The boolean result of delete is not checked, so the screen closes whether or
                    // not the file was removed.
                    new File(Stylishname_Screen_Editor.imagePath).delete();
                    dialog.dismiss();
                    screen.finish();
                })
                .setNegativeButton("No", null)
                .show();
    }
}
