/*
 * Shows an HSV color picker in an AlertDialog, starting from an opaque copy of the given color.
 * The chosen color is held in the shared hsv array and alpha field; touch listeners on the hue
 * strip and on the saturation/brightness square write hsv, then each calls its own cursor update
 * and argbOf to move its marker and repaint newColorView. Cursor placement needs measured views,
 * so the first placement waits for a one-shot layout listener.
 */
package app.editor.colorpicker;

import android.app.AlertDialog;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import ob.stylish.photo.stylishnamemaker.Activities.Stylishname_Screen_Editor;
import ob.stylish.photo.stylishnamemaker.R;

import yuku.ambilwarna.AmbilWarnaHue;
import yuku.ambilwarna.AmbilWarnaSquare;

public final class ColorPickerDialog {
    public final ColorPickerListener listener;
    public final View hueView;
    public final View newColorView;
    public final View oldColorView;
    public final View overlayView;
    public final AlertDialog dialog;

    /**
     * Hue in degrees below 360, then saturation and brightness from 0 to 1; the touch listeners
     * write these entries directly.
     */
    public final float[] hsv;
    public int alpha;

    public final AmbilWarnaSquare satBriView;
    public final ImageView cursor;
    public final ImageView targetIcon;
    public final ViewGroup container;

    public ColorPickerDialog(Stylishname_Screen_Editor context, int initialColor, ColorPickerListener listener) {
        this.hsv = new float[3];
        this.listener = listener;

        // OR-ing in 0xFF000000 drops any incoming alpha, so 0x80336699 becomes 0xFF336699 and
        // alpha starts at 255.
        int c = initialColor | 0xFF000000;
        Color.colorToHSV(c, hsv);
        alpha = Color.alpha(c);

        View view = LayoutInflater.from(context).inflate(R.layout.ambilwarna_dialog, null);

        hueView = view.findViewById(R.id.ambilwarna_viewHue);
        satBriView = view.findViewById(R.id.ambilwarna_viewSatBri);
        cursor = view.findViewById(R.id.ambilwarna_cursor);
        oldColorView = view.findViewById(R.id.ambilwarna_oldColor);
        newColorView = view.findViewById(R.id.ambilwarna_newColor);
        targetIcon = view.findViewById(R.id.ambilwarna_target);
        container = view.findViewById(R.id.ambilwarna_viewContainer);
        overlayView = view.findViewById(R.id.ambilwarna_overlay);

        ImageView cursorAlpha = view.findViewById(R.id.ambilwarna_alphaCursor);
        ImageView checkerboardAlpha = view.findViewById(R.id.ambilwarna_alphaCheckered);

        overlayView.setVisibility(View.GONE);
        cursorAlpha.setVisibility(View.GONE);
        checkerboardAlpha.setVisibility(View.GONE);

        AmbilWarnaHue.set(satBriView, hsv[0]);
        // Only newColorView is repainted while dragging, so oldColorView keeps showing the
        // starting color.
        oldColorView.setBackgroundColor(c);
        newColorView.setBackgroundColor(c);

        hueView.setOnTouchListener(new HueTouchListener(this));
        satBriView.setOnTouchListener(new SatBriTouchListener(this));

        dialog = new AlertDialog.Builder(context)
                .setPositiveButton(android.R.string.ok, new PositiveClickListener(this))
                .setNegativeButton(android.R.string.cancel, new NegativeClickListener(this))
                .setOnCancelListener(new CancelListener(this))
                .create();

        dialog.setView(view, 0, 0, 0, 0);

        // Cursors can only be placed once the views have been measured
        ViewTreeObserver observer = view.getViewTreeObserver();
        observer.addOnGlobalLayoutListener(new LayoutListener(this, view));
    }

    // Combines the stored alpha with the RGB of the current HSV colour
    public static int argbOf(ColorPickerDialog dialog) {
        // Keeps the low 24 RGB bits and puts alpha in the top byte; alpha 255 shifted by 24 gives
        // 0xFF000000, a negative int with the right bit pattern.
        int rgb = Color.HSVToColor(dialog.hsv);

        int alpha = dialog.alpha;
        return (alpha << 24) | (rgb & 0xFFFFFF);
    }

    /**
     * Hue 0 maps to the strip's bottom and 360 to its top: height 300 and hue 120 give y = 300 -
     * 100 = 200. Hue 0 would sit on the bottom edge, so it is drawn at the top instead.
     */
    public final void updateHueCursor() {
        View view = hueView;

        float measuredHeight = view.getMeasuredHeight();
        float hue = hsv[0];

        float y = measuredHeight - ((measuredHeight * hue) / 360.0f);
        if (y == view.getMeasuredHeight()) {
            y = 0.0f;
        }

        ImageView cursor = this.cursor;
        ViewGroup.LayoutParams layoutParams = cursor.getLayoutParams();
        RelativeLayout.LayoutParams rl = (RelativeLayout.LayoutParams) layoutParams;

        // Taking off half the cursor width centres it on the strip's left edge; subtracting the
        // container padding turns the parent-relative position into a RelativeLayout margin.
        double left = view.getLeft() - Math.floor(cursor.getMeasuredWidth() / 2);

        ViewGroup viewGroup = this.container;
        double leftMargin = left - viewGroup.getPaddingLeft();

        rl.leftMargin = (int) leftMargin;

        double v = view.getTop() + y - Math.floor(cursor.getMeasuredHeight() / 2);

        rl.topMargin = (int) (v - viewGroup.getPaddingTop());
        cursor.setLayoutParams(rl);
    }

    /**
     * Saturation maps to x and inverted brightness to y: a 240 by 240 square with saturation 0.5
     * and brightness 0.25 puts the target's centre at 120, 180.
     */
    public final void updateSatBriCursor() {
        float x = hsv[1] * satBriView.getMeasuredWidth();
        float y = (1.0f - hsv[2]) * satBriView.getMeasuredHeight();

        ImageView targetIcon = this.targetIcon;
        ViewGroup.LayoutParams layoutParams = targetIcon.getLayoutParams();
        RelativeLayout.LayoutParams rl = (RelativeLayout.LayoutParams) layoutParams;

        double left = satBriView.getLeft() + x;
        double v = left - Math.floor(targetIcon.getMeasuredWidth() / 2);

        ViewGroup viewGroup = this.container;
        double leftMargin = v - viewGroup.getPaddingLeft();

        rl.leftMargin = (int) leftMargin;

        double top = satBriView.getTop() + y - Math.floor(targetIcon.getMeasuredHeight() / 2);

        rl.topMargin = (int) (top - viewGroup.getPaddingTop());
        targetIcon.setLayoutParams(rl);
    }

    /**
     * onConfirm gets the argbOf color when OK is pressed; onCancel comes from the Cancel button or
     * a dialog cancel.
     */
    public interface ColorPickerListener {
        void onCancel();

        void onConfirm(int color);
    }
}
