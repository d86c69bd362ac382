/*
 * Each font strip item gets one of these with its index. A tap looks up the font path, records its
 * file name as the editor's selected font, loads the typeface and applies it to the active text,
 * then redraws the strip so the mark moves. It reaches the editor through the static
 * Stylishname_Screen_Editor.instance, not through a constructor argument.
 */
package listeners;

import android.graphics.Typeface;
import android.view.View;

import helper.CreationState;

import java.io.File;

import ob.stylish.photo.stylishnamemaker.Activities.Stylishname_Screen_Editor;

import views.StylishTextView;

/**
 * A tap on the font strip sets that font on the active text and marks it in the strip.
 */
public final class FontItemClickListener implements View.OnClickListener {
    public final Stylishname_Screen_Editor.FontAdapter fontAdapter;
    public final int position;

    public FontItemClickListener(Stylishname_Screen_Editor.FontAdapter fontAdapter, int position) {
        this.fontAdapter = fontAdapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        Stylishname_Screen_Editor editor = Stylishname_Screen_Editor.instance;
        // For a path with no slash, lastIndexOf returns -1, so the whole path becomes the selected
        // name.
        String path = (String) fontAdapter.fontPaths.get(position);
        // The strip marks the font whose "folder/file" is fontFolder + "/" + selectedFontName.
        editor.selectedFontName = path.substring(path.lastIndexOf('/') + 1);
        // Read from where the strip lists them: assets in single-name mode, files otherwise.
        Typeface typeface = CreationState.singleNameMode ? Typeface.createFromAsset(editor.getAssets(), path)
                : Typeface.createFromFile(new File(editor.getFilesDir(), path));
        StylishTextView.active(editor).setTypeface(typeface);
        fontAdapter.notifyDataSetChanged();
    }
}
