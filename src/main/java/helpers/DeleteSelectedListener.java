/*
 * Asks first, then removes each selected file from storage, empties the selection, hides the
 * delete button and rebuilds the picture list before the adapter is told to redraw. All of this
 * runs in the "Yes" handler, so "No" changes nothing.
 */
package helpers;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import java.io.File;

import ob.stylish.photo.stylishnamemaker.Activities.Stylishname_Screen_MyCreation;
import ob.stylish.photo.stylishnamemaker.R;

/**
 * Asks, then deletes the selected pictures and reloads the grid from the folder.
 */
public final class DeleteSelectedListener implements View.OnClickListener {
    public final Stylishname_Screen_MyCreation screen;

    public DeleteSelectedListener(Stylishname_Screen_MyCreation screen) {
        this.screen = screen;
    }

    @Override
    public final void onClick(View view) {
        new AlertDialog.Builder(screen)
                .setMessage("Delete the selected images?")
                .setPositiveButton("Yes", (dialog, which) -> {
                    // Positions index imagePaths as it was before any deletion; the list is
                    // reloaded only after the loop, so every index still points at its own file.
                    for (Integer position : screen.selectedPositions) {
                        new File(screen.imagePaths.get(position).replaceFirst("^file://", "")).delete();
                    }
                    screen.selectedPositions.clear();
                    screen.deleteButton.setVisibility(View.GONE);
                    // The same folder the screen lists on resume.
                    screen.loadImages(screen.getExternalMediaDirs()[0].getAbsolutePath() + "/" + screen.getResources().getString(R.string.app_name));
                    // Called after loadImages, so the grid redraws from the reloaded list.
                    screen.galleryAdapter.notifyDataSetChanged();
                    dialog.dismiss();
                })
                .setNegativeButton("No", null)
                .show();
    }
}
