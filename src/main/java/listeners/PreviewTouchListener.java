/*
 * Touch listener that never consumes events; it always returns false, so each touch passes on to
 * other handlers.
 */
package listeners;

import android.view.MotionEvent;
import android.view.View;

/**
 * Leaves a touch on a name to its layer, which selects, drags, scales and turns it.
 */
public final class PreviewTouchListener implements View.OnTouchListener {

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        return false;
    }
}
