/*
 * A GlobalLayoutHelper key that clears focus from the editor's focused view when told the keyboard
 * closed; it does nothing when the keyboard opens.
 */
package utils;

import android.view.View;

import ob.stylish.photo.stylishnamemaker.Activities.Stylishname_Screen_Editor;

import utils.GlobalLayoutHelper;

/**
 * The editor's keyboard watch: when the keyboard closes, the focused field lets go of its focus.
 * All are equal, so that a new editor's watch replaces the old one.
 */
public final class EditorKeyboardWatch implements GlobalLayoutHelper.Key {
    public final Stylishname_Screen_Editor editor;

    public EditorKeyboardWatch(Stylishname_Screen_Editor editor) {
        this.editor = editor;
    }

    @Override
    public final void onKeyboardChanged(boolean open) {
        View focused = editor.getCurrentFocus();
        if (!open && focused != null) {
            focused.clearFocus();
        }
    }

    @Override
    public final boolean equals(Object other) {
        // Equality ignores the editor, so any two watches are equal and, as HashMap keys, map to
        // the same entry; hashCode agrees, since it is the same for every instance.
        return other instanceof EditorKeyboardWatch;
    }

    @Override
    public final int hashCode() {
        return EditorKeyboardWatch.class.hashCode();
    }
}
