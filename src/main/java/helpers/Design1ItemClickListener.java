/*
 * Writes the tapped position into CreationState.templateIndex, then recreates the editor through
 * its static instance so that the rebuilt editor sees the new index. The grid activity, taken from
 * the adapter's context, then finishes. The index must be stored before recreate is called.
 */
package helpers;

import android.app.Activity;
import android.view.View;

import helper.CreationState;

import ob.stylish.photo.stylishnamemaker.Activities.Stylishname_Screen_Editor;
import ob.stylish.photo.stylishnamemaker.Activities.Stylishname_Screen_SelectDesign1;

/**
 * A template picked in the first design grid: the editor open below reloads with it and the grid
 * closes.
 */
public final class Design1ItemClickListener implements View.OnClickListener {
    public final Stylishname_Screen_SelectDesign1.TemplateAdapter adapter;
    public final int position;

    public Design1ItemClickListener(Stylishname_Screen_SelectDesign1.TemplateAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        CreationState.templateIndex = position;
        Stylishname_Screen_Editor.instance.recreate();
        ((Activity) adapter.context).finish();
    }
}
