/*
 * Switches between all and none by comparing counts. If selectedPositions has as many entries as
 * imagePaths, the selection is emptied; otherwise every index from 0 to n-1 is added. For example,
 * 5 pictures with 2 selected become 5 selected, and 5 of 5 become 0. With no pictures both counts
 * are 0, so it only clears.
 */
package helpers;

import android.view.View;

import ob.stylish.photo.stylishnamemaker.Activities.Stylishname_Screen_MyCreation;

/**
 * Selects every picture; when all are already selected, clears the selection instead.
 */
public final class SelectAllClickListener implements View.OnClickListener {
    public final Stylishname_Screen_MyCreation screen;

    public SelectAllClickListener(Stylishname_Screen_MyCreation screen) {
        this.screen = screen;
    }

    @Override
    public final void onClick(View view) {
        boolean allSelected = screen.selectedPositions.size() == screen.imagePaths.size();
        screen.selectedPositions.clear();
        if (!allSelected) {
            for (int i = 0; i < screen.imagePaths.size(); i++) {
                screen.selectedPositions.add(Integer.valueOf(i));
            }
        }
        // The adapter sets the icons and the delete button on each bind.
        screen.galleryAdapter.notifyDataSetChanged();
    }
}
