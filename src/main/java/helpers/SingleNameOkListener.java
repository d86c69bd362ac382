/*
 * Refuses a name that is blank after trimming. Otherwise it sets single-name mode, stores the name
 * as the top text and resets to template 0. It also empties bottomName, so a name left from an
 * earlier two-name creation does not carry over.
 */
package helpers;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import helper.CreationState;

import ob.stylish.photo.stylishnamemaker.Activities.Stylishname_Screen_Editor;
import ob.stylish.photo.stylishnamemaker.Activities.Stylishname_Screen_SelectDesign1;
import ob.stylish.photo.stylishnamemaker.Activities.Stylishname_Screen_SetNameSingle;

/**
 * Takes the name into a new single-name creation: the editor opens on the first template and the
 * design grid opens above it, so that back from the grid leaves the editor as well.
 */
public final class SingleNameOkListener implements View.OnClickListener {
    public final Stylishname_Screen_SetNameSingle screen;

    public SingleNameOkListener(Stylishname_Screen_SetNameSingle screen) {
        this.screen = screen;
    }

    @Override
    public final void onClick(View view) {
        String name = screen.nameEdit.getText().toString();
        if (name.trim().isEmpty()) {
            Toast.makeText(screen, "Please enter a name", Toast.LENGTH_SHORT).show();
            return;
        }
        CreationState.singleNameMode = true;
        CreationState.topName = name;
        CreationState.bottomName = "";
        CreationState.templateIndex = 0;
        screen.startActivity(new Intent(screen, Stylishname_Screen_Editor.class));
        Intent intent = new Intent(screen, Stylishname_Screen_SelectDesign1.class);
        // Computed after singleNameMode is set to true, so the paths come from the single-name
        // asset folder.
        intent.putExtra("array", CreationState.templatePaths(screen));
        screen.startActivity(intent);
    }
}
