/*
 * Parses the current template's fillColor string, applies the colour to the active text and
 * selects it in the colour picker, so the strip and the text show the same colour.
 */
package listeners;

import android.graphics.Color;
import android.view.View;

import ob.stylish.photo.stylishnamemaker.Activities.Stylishname_Screen_Editor;

import views.StylishTextView;

/**
 * Gives the active text back the template's fill colour and marks it on the colour strip.
 */
public final class ResetTextColorListener implements View.OnClickListener {
    public final Stylishname_Screen_Editor editor;

    public ResetTextColorListener(Stylishname_Screen_Editor editor) {
        this.editor = editor;
    }

    @Override
    public final void onClick(View view) {
        // Color.parseColor throws IllegalArgumentException on a malformed string, so fillColor
        // must be a form such as #RRGGBB.
        int color = Color.parseColor(editor.currentTemplate.fillColor);
        StylishTextView.active(editor).setColorvalue(color);
        editor.textColorPicker.setSelectedColor(color);
    }
}
