package com.applovin.exoplayer2.a;

import android.view.View;

import ob.stylish.photo.stylishnamemaker.Activities.Stylishname_Screen_Editor;

import utils.GlobalLayoutHelper;

/**
 * The editor's keyboard watch: when the keyboard closes, the focused field lets go of its focus.
 * All are equal, so that a new editor's watch replaces the old one.
 */
public final class l0_2 implements GlobalLayoutHelper.Key {
    public final Stylishname_Screen_Editor editor;

    public l0_2(Stylishname_Screen_Editor editor) {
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
        return other instanceof l0_2;
    }

    @Override
    public final int hashCode() {
        return l0_2.class.hashCode();
    }
}
