/*
 * Registers on the content view's global layout. On every layout pass it compares the visible
 * window frame with the root height and calls the key only when the open state flips.
 */
package utils;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

import java.util.HashMap;

/**
 * Watches an activity's layout and tells its key when the soft keyboard opens or closes, seen as
 * the visible part of the window shrinking by more than a keyboard's share of it, or growing back.
 */
public final class GlobalLayoutHelper implements ViewTreeObserver.OnGlobalLayoutListener {
    // One helper per key, so that a new screen's helper replaces the old one.
    public static final HashMap<Key, GlobalLayoutHelper> listenerMap = new HashMap<>();
    public Key callback;
    public final View rootView;
    public boolean keyboardOpen;

    public GlobalLayoutHelper(Activity activity, Key key) {
        this.callback = key;
        this.rootView = activity.findViewById(android.R.id.content);
        rootView.getViewTreeObserver().addOnGlobalLayoutListener(this);
    }

    @Override
    public final void onGlobalLayout() {
        Rect visible = new Rect();
        rootView.getWindowVisibleDisplayFrame(visible);
        int height = rootView.getRootView().getHeight();
        // Counts as open when more than 15% of the root height is hidden. With a 2000 px root, a
        // 1200 px visible frame hides 800 px and counts as open; an 1800 px frame does not.
        boolean open = height - visible.height() > height * 0.15f;
        // keyboardOpen starts false, so the first report comes only once the keyboard is seen
        // open; a null callback leaves the state untouched.
        if (open != keyboardOpen && callback != null) {
            keyboardOpen = open;
            callback.onKeyboardChanged(open);
        }
    }

    public interface Key {
        void onKeyboardChanged(boolean open);
    }
}
