/*
 * A tap on a My Creations cell writes that picture's path into the editor's static imagePath and
 * then starts the share screen, so the path must be set before startActivity. The position indexes
 * screen.imagePaths directly, so that list must match the grid's items one for one.
 */
package helpers;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import ob.stylish.photo.stylishnamemaker.Activities.Stylishname_Screen_Editor;
import ob.stylish.photo.stylishnamemaker.Activities.Stylishname_Screen_MyCreation;
import ob.stylish.photo.stylishnamemaker.Activities.Stylishname_Screen_ShareImage;

/**
 * Opens the tapped picture in the share screen, which shows Stylishname_Screen_Editor.imagePath.
 */
public final class CreationItemClickListener implements AdapterView.OnItemClickListener {
    public final Stylishname_Screen_MyCreation screen;

    public CreationItemClickListener(Stylishname_Screen_MyCreation screen) {
        this.screen = screen;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The list holds "file://" URIs for Glide; the share and delete actions need a file path.
        Stylishname_Screen_Editor.imagePath = screen.imagePaths.get(position).replaceFirst("^file://", "");
        // No extra is attached; the share screen depends on imagePath alone.
        screen.startActivity(new Intent(screen, Stylishname_Screen_ShareImage.class));
    }
}
