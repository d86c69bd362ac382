/*
 * Handles a tap on a font in the add-text grid. It stores the index in editor.fontPosition, shows
 * that font in the text input and redraws the grid. FontApplyListener later reads the same
 * fontPosition to style the sticker.
 */
package listeners;

import android.graphics.Typeface;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.GridView;

import ob.stylish.photo.stylishnamemaker.Activities.Stylishname_Screen_Editor;

/**
 * The add-text panel's font grid: the picked font is shown in the input and highlighted.
 */
public final class FontGridClickListener implements AdapterView.OnItemClickListener {
    public final Stylishname_Screen_Editor editor;
    public final GridView grid;
    public final ArrayAdapter adapter;

    public FontGridClickListener(Stylishname_Screen_Editor editor, GridView grid, ArrayAdapter adapter) {
        this.editor = editor;
        this.grid = grid;
        this.adapter = adapter;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        editor.fontPosition = position;
        // The font file name comes from this listener's adapter at the tapped position, under
        // singlename_fonts in the assets.
        editor.textInput.setTypeface(Typeface.createFromAsset(editor.getAssets(), "singlename_fonts/" + adapter.getItem(position)));
        // The adapter highlights the row at fontPosition, so every row is drawn again.
        grid.invalidateViews();
    }
}
