/*
 * Click handler that hides the editor's toolbarPanel through its binding; GONE means the panel no
 * longer takes any layout space.
 */
package listeners;

import android.view.View;

import ob.stylish.photo.stylishnamemaker.Activities.Stylishname_Screen_Editor;

/**
 * A tap on the first-run hint overlay hides it.
 */
public final class FirstRunHintListener implements View.OnClickListener {
    public final Stylishname_Screen_Editor editor;

    public FirstRunHintListener(Stylishname_Screen_Editor editor) {
        this.editor = editor;
    }

    @Override
    public final void onClick(View view) {
        editor.binding.toolbarPanel.setVisibility(View.GONE);
    }
}
