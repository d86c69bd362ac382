/*
 * Turns a touch on the hue strip into a hue for the shared picker color, then updates the hue
 * cursor, the new-color swatch and the overlay gradient.
 */
package app.editor.colorpicker;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.MotionEvent;
import android.view.View;

import yuku.ambilwarna.AmbilWarnaHue;

public final class HueTouchListener implements View.OnTouchListener {
    public final ColorPickerDialog picker;

    public HueTouchListener(ColorPickerDialog dialog) {
        this.picker = dialog;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        // DOWN, MOVE and UP are consumed so the strip keeps receiving the drag; other actions such
        // as CANCEL return false and change nothing.
        if (motionEvent.getAction() == MotionEvent.ACTION_MOVE ||
                motionEvent.getAction() == MotionEvent.ACTION_DOWN ||
                motionEvent.getAction() == MotionEvent.ACTION_UP) {

            float y = motionEvent.getY();
            if (y < 0.0f) {
                y = 0.0f;
            }

            ColorPickerDialog dialog = this.picker;
            View hueView = dialog.hueView;

            float max = hueView.getMeasuredHeight();
            if (y > max) {
                max = hueView.getMeasuredHeight() - 0.001f;
            } else {
                max = y;
            }

            // Top of the hue bar is 360 degrees, bottom is 0
            float hue = 360.0f - (360.0f / hueView.getMeasuredHeight()) * max;
            // Height 300 and y 75 give 360 - 1.2 * 75 = 270; y 0 gives 360, which is folded to 0
            // so the hue stays below 360.
            if (hue == 360.0f) {
                hue = 0.0f;
            }

            float[] hsv = dialog.hsv;
            hsv[0] = hue;

            AmbilWarnaHue.set(dialog.satBriView, hue);
            dialog.updateHueCursor();

            dialog.newColorView.setBackgroundColor(ColorPickerDialog.argbOf(dialog));

            // The overlay fades from the current opaque color at the top to transparent 0 at the
            // bottom, and is refreshed even though the dialog sets it GONE.
            int[] colors = new int[]{Color.HSVToColor(hsv), 0};
            GradientDrawable gradient = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, colors);

            dialog.overlayView.setBackgroundDrawable(gradient);

            return true;
        }
        return false;
    }
}
