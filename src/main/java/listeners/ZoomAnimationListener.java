/*
 * Chains two animations: when the animation this listener is attached to ends, it starts zoomOut
 * on the stored view. The start and repeat callbacks do nothing.
 */
package listeners;

import android.view.View;
import android.view.animation.Animation;

/**
 * Zooms the button back out once its zoom-in has ended.
 */
public class ZoomAnimationListener implements Animation.AnimationListener {
    public final View view;
    public final Animation zoomOut;

    public ZoomAnimationListener(View view, Animation zoomOut) {
        this.view = view;
        this.zoomOut = zoomOut;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // startAnimation replaces any animation still running on the view.
        view.startAnimation(zoomOut);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
