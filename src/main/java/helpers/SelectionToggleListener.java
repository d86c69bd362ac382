/*
 * Toggles one position in the screen's shared selectedPositions and updates that cell's icon at
 * once. It then shows the delete button only while the selection is not empty. The screen is taken
 * from the clicked view's context, so the cell must have been inflated with the My Creations
 * activity.
 */
package helpers;

import android.view.View;
import android.widget.ImageView;

import ob.stylish.photo.stylishnamemaker.Activities.Stylishname_Screen_MyCreation;
import ob.stylish.photo.stylishnamemaker.R;

/**
 * Selects or unselects one grid cell; the delete button shows while any cell is selected.
 */
public final class SelectionToggleListener implements View.OnClickListener {
    public final Stylishname_Screen_MyCreation.GalleryAdapter adapter;
    public final int position;
    public final ImageView icon;

    public SelectionToggleListener(Stylishname_Screen_MyCreation.GalleryAdapter adapter, int position, ImageView icon) {
        this.adapter = adapter;
        this.position = position;
        this.icon = icon;
    }

    @Override
    public final void onClick(View view) {
        // The adapter is an inner class: its screen is the context the cell was inflated with.
        Stylishname_Screen_MyCreation screen = (Stylishname_Screen_MyCreation) view.getContext();
        // Example: tapping position 3 twice adds 3 and then removes it. The icon ends unselected,
        // and if nothing else was picked the delete button is hidden.
        Integer boxed = Integer.valueOf(position);
        if (screen.selectedPositions.contains(boxed)) {
            screen.selectedPositions.remove(boxed);
            icon.setImageResource(R.drawable.ic_unselect);
        } else {
            screen.selectedPositions.add(boxed);
            icon.setImageResource(R.drawable.ic_select);
        }
        screen.deleteButton.setVisibility(screen.selectedPositions.isEmpty() ? View.GONE : View.VISIBLE);
    }
}
