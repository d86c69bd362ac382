/*
 * Checks the typed text. It then either creates a new StickerView centred on the editor canvas or
 * reuses the sticker being edited, and gives that sticker the text, font and colour. The font file
 * name is the grid adapter's item at editor.fontPosition, read from the singlename_fonts assets.
 * The panel is then closed through CancelAddTextListener.
 */
package listeners;

import android.graphics.Typeface;
import android.view.View;
import android.widget.GridView;
import android.widget.Toast;


import ob.stylish.photo.stylishnamemaker.Activities.Stylishname_Screen_Editor;

import stickers.StickerView;

/**
 * The add-text panel's done button: puts the typed text on the canvas as a sticker, or changes
 * the sticker being edited, in the picked font and colour.
 */
public final class FontApplyListener implements View.OnClickListener {
    public final Stylishname_Screen_Editor editor;
    public final GridView grid;

    public FontApplyListener(Stylishname_Screen_Editor editor, GridView grid) {
        this.editor = editor;
        this.grid = grid;
    }

    @Override
    public final void onClick(View view) {
        String text = editor.textInput.getText().toString();
        // Input that is empty or only whitespace gets a toast, and nothing on the canvas changes.
        if (text.trim().isEmpty()) {
            Toast.makeText(editor, "Please enter text", Toast.LENGTH_SHORT).show();
            return;
        }
        StickerView sticker = editor.stickerView;
        if (!editor.isEditing) {
            // The new sticker is the selected one, centred on the canvas.
            editor.hideStickerControls();
            sticker = new StickerView(editor);
            // For example, a 1080 px wide canvas and a 400 px wide sticker give x = 340.
            sticker.setX((editor.editorCanvas.getWidth() - sticker.getLayoutParams().width) / 2f);
            sticker.setY((editor.editorCanvas.getHeight() - sticker.getLayoutParams().height) / 2f);
            editor.editorCanvas.addView(sticker);
            editor.stickerView = sticker;
        }
        sticker.textView.setText(text);
        sticker.textView.setTypeface(Typeface.createFromAsset(editor.getAssets(), "singlename_fonts/" + grid.getAdapter().getItem(editor.fontPosition)));
        sticker.textView.setTextColor(editor.textColor);
        // Kept so that editing the sticker later opens the panel with its font and colour.
        sticker.setTempfontposition(editor.fontPosition);
        sticker.setTempcolor(editor.textColor);
        // The cancel handler is reused to close the panel, so both buttons leave the editor the
        // same way.
        new CancelAddTextListener(editor).onClick(view);
    }
}
