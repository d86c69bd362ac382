package com.google.android.material.datepicker;

import android.view.View;

import ob.stylish.photo.stylishnamemaker.Activities.Stylishname_Screen_Editor;

/**
 * Brings the curve bar to its middle, whose listener then straightens the active text.
 */
public final class r_2 implements View.OnClickListener {
    public final Stylishname_Screen_Editor editor;

    // The number told apart the jobs that shared this class; the curve reset is the only one left.
    public r_2(Stylishname_Screen_Editor editor, int job) {
        this.editor = editor;
    }

    @Override
    public final void onClick(View view) {
        editor.curveSeekBar.setProgress(125);
    }
}
