/*
 * Reads both fields and refuses the tap with a toast when either is blank after trimming.
 * Otherwise it fills CreationState for two-name mode and starts two activities: the editor first
 * and the grid second, so the grid sits on top. The grid gets the sorted template paths as the
 * "array" extra. They are computed after singleNameMode is set to false, so they come from the
 * two-name folder.
 */
package helpers;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import helper.CreationState;

import ob.stylish.photo.stylishnamemaker.Activities.Stylishname_Screen_Editor;
import ob.stylish.photo.stylishnamemaker.Activities.Stylishname_Screen_SelectDesign1;
import ob.stylish.photo.stylishnamemaker.Activities.Stylishname_Screen_SetNameDouble;

/**
 * Takes both names into a new two-name creation: the editor opens on the first template and the
 * design grid opens above it, so that back from the grid leaves the editor as well.
 */
public final class DoubleNameOkListener implements View.OnClickListener {
    public final Stylishname_Screen_SetNameDouble screen;

    public DoubleNameOkListener(Stylishname_Screen_SetNameDouble screen) {
        this.screen = screen;
    }

    @Override
    public final void onClick(View view) {
        String hisName = screen.hisNameEdit.getText().toString();
        String herName = screen.herNameEdit.getText().toString();
        // Trimming is used only for the check: names with surrounding spaces pass and are stored
        // untouched, so " x " is kept as " x ".
        if (hisName.trim().isEmpty() || herName.trim().isEmpty()) {
            Toast.makeText(screen, "Please enter both names", Toast.LENGTH_SHORT).show();
            return;
        }
        CreationState.singleNameMode = false;
        // His name is the top text, which the editor copies into the preset's herName.
        CreationState.topName = hisName;
        CreationState.bottomName = herName;
        CreationState.templateIndex = 0;
        screen.startActivity(new Intent(screen, Stylishname_Screen_Editor.class));
        Intent intent = new Intent(screen, Stylishname_Screen_SelectDesign1.class);
        intent.putExtra("array", CreationState.templatePaths(screen));
        screen.startActivity(intent);
    }
}
