/*
 * Turns a touch on the saturation/brightness square into the saturation and brightness of the
 * shared picker color, leaving the hue unchanged, then moves the target and repaints the new-color
 * swatch.
 */
package app.editor.colorpicker;

import android.view.MotionEvent;
import android.view.View;

public final class SatBriTouchListener implements View.OnTouchListener {
    public final ColorPickerDialog picker;

    public SatBriTouchListener(ColorPickerDialog dialog) {
        this.picker = dialog;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        // DOWN, MOVE and UP are consumed so a drag keeps arriving; other actions return false.
        if (motionEvent.getAction() == MotionEvent.ACTION_MOVE ||
                motionEvent.getAction() == MotionEvent.ACTION_DOWN ||
                motionEvent.getAction() == MotionEvent.ACTION_UP) {

            float x = motionEvent.getX();
            float y = motionEvent.getY();

            // Touches outside the square are clamped to its edges, which keeps both values between
            // 0 and 1.
            if (x < 0.0f) {
                x = 0.0f;
            }

            ColorPickerDialog dialog = this.picker;
            if (x > dialog.satBriView.getMeasuredWidth()) {
                x = dialog.satBriView.getMeasuredWidth();
            }

            if (y < 0.0f) {
                y = 0.0f;
            }

            if (y > dialog.satBriView.getMeasuredHeight()) {
                y = dialog.satBriView.getMeasuredHeight();
            }

            // Saturation grows to the right, brightness grows upwards
            float satWidth = (1.0f / dialog.satBriView.getMeasuredWidth()) * x;
            // For a 200 by 200 square, x 50 and y 150 give saturation 0.25 and brightness 1 - 0.75
            // = 0.25.
            float[] hsv = dialog.hsv;
            hsv[1] = satWidth;

            float briHeight = 1.0f - (1.0f / dialog.satBriView.getMeasuredHeight()) * y;
            hsv[2] = briHeight;

            dialog.updateSatBriCursor();

            dialog.newColorView.setBackgroundColor(ColorPickerDialog.argbOf(dialog));

            return true;
        }
        return false;
    }
}
