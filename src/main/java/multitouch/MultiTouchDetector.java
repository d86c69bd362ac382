/*
 * Turns raw touch events into a two-finger gesture. While at least two pointers are down, it
 * computes their midpoint as the focus and the vector from finger 0 to finger 1. A second finger
 * going down starts a gesture, and each move reports a step. Any lift, a cancel, or fewer than two
 * pointers ends the gesture. The listener reads focusX, focusY, currentVector and getScaleFactor
 * during its callbacks.
 */
package multitouch;

import android.view.MotionEvent;
import android.view.View;

import ob.stylish.photo.stylishnamemaker.MultiTouchLib.Stylishname_Vector2D;

/**
 * Follows the first two fingers on a view and reports their pinch and turn. The gesture's values
 * are measured against its start: the listener applies them to the view, which moves the fingers'
 * local coordinates back towards that start.
 */
public class MultiTouchDetector {
    public final GestureListener listener;
    public boolean inProgress;
    public float focusX;
    public float focusY;
    public final Stylishname_Vector2D currentVector = new Stylishname_Vector2D();
    public float previousSpan;

    public MultiTouchDetector(GestureListener listener) {
        this.listener = listener;
    }

    public final void onTouchEvent(View view, MotionEvent event) {
        int action = event.getActionMasked();
        // Any pointer lift ends the gesture, even with three fingers still down, because pointer
        // indices 0 and 1 can then belong to different fingers.
        if (event.getPointerCount() < 2 || action == MotionEvent.ACTION_POINTER_UP
                || action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            inProgress = false;
            return;
        }
        focusX = (event.getX(0) + event.getX(1)) / 2;
        focusY = (event.getY(0) + event.getY(1)) / 2;
        currentVector.set(event.getX(1) - event.getX(0), event.getY(1) - event.getY(0));
        if (action == MotionEvent.ACTION_POINTER_DOWN) {
            previousSpan = currentVector.length();
            inProgress = true;
            listener.onGestureBegin(this);
        } else if (inProgress && action == MotionEvent.ACTION_MOVE) {
            listener.onGesture(view, this);
            // This is updated after the callback, so getScaleFactor gives the ratio for one step;
            // for example, spans of 200 then 220 give 1.1.
            previousSpan = currentVector.length();
        }
    }

    // The fingers' distance now against their distance at the event before, since each gesture step
    // multiplies the view's scale by it.
    public final float getScaleFactor() {
        return previousSpan > 0 ? currentVector.length() / previousSpan : 1;
    }

    public abstract static class GestureListener {
        public abstract void onGestureBegin(MultiTouchDetector detector);

        public abstract void onGesture(View view, MultiTouchDetector detector);
    }
}
