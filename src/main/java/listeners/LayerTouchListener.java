/*
 * Touch listener for the editor canvas. It hides the controls of every sticker on each touch
 * event, including moves and lifts as well as the first press.
 */
package listeners;

import android.view.MotionEvent;
import android.view.View;

import ob.stylish.photo.stylishnamemaker.Activities.Stylishname_Screen_Editor;

/**
 * A touch on the empty canvas deselects every sticker.
 */
public final class LayerTouchListener implements View.OnTouchListener {
    public final Stylishname_Screen_Editor editor;

    public LayerTouchListener(Stylishname_Screen_Editor editor) {
        this.editor = editor;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        editor.hideStickerControls();
        // Not consumed, so the views below still get the touch.
        return false;
    }
}
