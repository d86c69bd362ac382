/*
 * Handles the template grid's result. On RESULT_OK it stores the returned position in the shared
 * CreationState.templateIndex and recreates the editor, which then builds itself from that index.
 */
package results;

import android.app.Activity;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import helper.CreationState;

import ob.stylish.photo.stylishnamemaker.Activities.Stylishname_Screen_Editor;

/**
 * Reloads the editor with the template picked in the change-template grid. Back from the grid
 * gives no RESULT_OK and keeps the current template.
 */
public final class TemplateResultCallback implements ActivityResultCallback<ActivityResult> {
    public final Stylishname_Screen_Editor editor;

    public TemplateResultCallback(Stylishname_Screen_Editor editor) {
        this.editor = editor;
    }

    @Override
    public final void onActivityResult(ActivityResult result) {
        if (result.getResultCode() == Activity.RESULT_OK) {
            // A missing position extra leaves the index unchanged, yet the editor is still
            // recreated.
            CreationState.templateIndex = result.getData().getIntExtra("position", CreationState.templateIndex);
            editor.recreate();
        }
    }
}
