/*
 * Draws the text itself instead of through TextView's layout. onMeasure splits the text into lines
 * and stacks each line's straight or curved bounds into content. It pads them for outline and
 * glow, builds the tilt matrix and measures the tilted box. onDraw centres that box and paints
 * every line in glow, outline and fill. Setters that affect size call changed to measure again,
 * while colour setters only redraw. onDraw always uses the lines, baselines, content, drawn and
 * tilt left by the last measure.
 */
package views;

import android.content.Context;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.text.TextPaint;

import androidx.appcompat.widget.AppCompatTextView;

import helper.CreationState;

import ob.stylish.photo.stylishnamemaker.Activities.Stylishname_Screen_Editor;

/**
 * A name on the template: each line drawn with an outer glow, an outline and its fill, bent along
 * an arc by the curve and tilted in 3-D. It measures to the drawn text, so its layer wraps it.
 */
public class StylishTextView extends AppCompatTextView {
    public int colorvalue = Color.BLACK;
    public int strokeColor = Color.BLACK;
    // In thousandths of the text size, so the outline keeps its look when the size is fitted.
    public float outlineWidth;
    public int glow_colorvalue = Color.BLACK;
    // 0..400, 0 draws no glow.
    public int glow_bordervalue;
    // -125..125: 0 is straight, above 0 the ends bend down, below 0 they bend up.
    public int curvevalue;
    public int rotation_x;
    public int rotation_y;

    public final TextPaint textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    public final Matrix tilt = new Matrix();
    // The lines' bounds, and the same around their centre after the tilt.
    public final RectF content = new RectF();
    public final RectF drawn = new RectF();
    public String[] lines = {};
    public float[] baselines = {};

    public StylishTextView(Context context) {
        super(context);
    }

    // The text that a tool acts on: the top one in single-name mode or when it was touched last.
    public static StylishTextView active(Stylishname_Screen_Editor editor) {
        // activeTextIndex 2 selects topText; outside single-name mode, any other value selects
        // bottomText.
        return CreationState.singleNameMode || editor.activeTextIndex == 2 ? editor.topText : editor.bottomText;
    }

    public void setDisplayText(String text) {
        setText(text);
        changed();
    }

    // TextView lays itself out again on a new typeface only once it has made its own layout,
    // which this view, measuring itself, never does.
    @Override
    public void setTypeface(Typeface typeface) {
        super.setTypeface(typeface);
        changed();
    }

    /**
     * requestLayout reruns onMeasure, which rebuilds the lines, bounds and tilt; invalidate alone
     * would draw with the old ones.
     */
    public final void changed() {
        requestLayout();
        invalidate();
    }

    public void setOutlineWidth(float width) {
        outlineWidth = width;
        changed();
    }

    public void setStrokeColor(int color) {
        strokeColor = color;
        invalidate();
    }

    public int getColorvalue() {
        return colorvalue;
    }

    public void setColorvalue(int color) {
        colorvalue = color;
        invalidate();
    }

    public int getGlow_colorvalue() {
        return glow_colorvalue;
    }

    public void setGlow_colorvalue(int color) {
        glow_colorvalue = color;
        invalidate();
    }

    public int getGlow_bordervalue() {
        return glow_bordervalue;
    }

    public void setGlow_bordervalue(int border) {
        glow_bordervalue = border;
        changed();
    }

    public int getCurvevalue() {
        return curvevalue;
    }

    public void setCurvevalue(int curve) {
        curvevalue = curve;
        changed();
    }

    public int getRotation_x() {
        return rotation_x;
    }

    public void setRotation_x(int degrees) {
        rotation_x = degrees;
        changed();
    }

    public int getRotation_y() {
        return rotation_y;
    }

    public void setRotation_y(int degrees) {
        rotation_y = degrees;
        changed();
    }

    public final float outline() {
        // For example, a 100 px text with outlineWidth 40 gets a 4 px stroke.
        return textPaint.getTextSize() * outlineWidth / 1000f;
    }

    public final float glowRadius() {
        // For example, a 100 px text with glow 400 gets a 25 px blur radius.
        return textPaint.getTextSize() * glow_bordervalue / 1600f;
    }

    // Half the arc's angle in radians; a full bar bends each line into a half circle.
    public final double halfAngle() {
        // A curvevalue of 125 gives 125π/250 = π/2, so the line spans an angle of π; the sign is
        // dropped here and applied by the callers.
        return Math.abs(curvevalue) * Math.PI / 250;
    }

    // Lays the lines out one under the other, each by its own (curved) bounds, and the tilt
    // around their centre.
    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        textPaint.set(getPaint());
        // The -1 limit keeps trailing empty strings, so a final newline still adds a line's
        // height.
        lines = getText().toString().split("\n", -1);
        baselines = new float[lines.length];
        Paint.FontMetrics metrics = textPaint.getFontMetrics();
        float ascent = -metrics.ascent, descent = metrics.descent;
        int sign = curvevalue > 0 ? 1 : -1;
        content.setEmpty();
        float bottom = 0;
        for (int i = 0; i < lines.length; i++) {
            float width = textPaint.measureText(lines[i]);
            RectF line = new RectF(-width / 2, -ascent, width / 2, descent);
            if (curvevalue != 0 && width > 0) {
                // The arc's length equals the text width, so radius = width / (2 * half): 300 px
                // at a half angle of π/4 gives about 191 px.
                double half = halfAngle(), radius = width / (2 * half);
                line.setEmpty();
                // The extremes lie at the arc's ends and middle, on the glyphs' outer and inner
                // edge.
                for (double radial : new double[]{radius + sign * ascent, radius - sign * descent}) {
                    for (double angle : new double[]{-half, 0, half}) {
                        float x = (float) (radial * Math.sin(angle));
                        // y is measured from the baseline's midpoint, where radial equals radius
                        // at angle 0, so the middle of the arc sits at y = 0.
                        float y = (float) (sign * (radius - radial * Math.cos(angle)));
                        line.union(x, y);
                    }
                }
            }
            // Each line starts where the one above ends: its baseline sits the depth of its own
            // top below that bottom, so curved lines never overlap.
            baselines[i] = bottom - line.top;
            line.offset(0, baselines[i]);
            bottom = line.bottom;
            content.union(line);
        }
        // The blur reaches about 1.7 times its radius past the glow's stroke.
        float pad = outline() / 2 + 2.5f * glowRadius() + 2;
        // Covers half the outline outside the glyphs, the glow and 2 px to spare. With a 4 px
        // outline and a 25 px glow that is 2 + 62.5 + 2 = 66.5 px on each side.
        content.inset(-pad, -pad);
        tiltMatrix();
        // drawn is content moved to centre on 0,0 because the tilt turns about the origin; mapRect
        // then gives the tilted box's bounds.
        drawn.set(-content.width() / 2, -content.height() / 2, content.width() / 2, content.height() / 2);
        tilt.mapRect(drawn);
        int width = (int) Math.ceil(drawn.width()) + getPaddingLeft() + getPaddingRight();
        int height = (int) Math.ceil(drawn.height()) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    // Turns the content's corners about its centre and projects them from a viewer at twice its
    // size, as the camera of a 3-D view would.
    public final void tiltMatrix() {
        // src holds the content's corners about its centre. dst holds the same corners turned
        // about X by rotation_x, then about Y by rotation_y, then divided for perspective.
        float w = content.width() / 2, h = content.height() / 2;
        float[] src = {-w, -h, w, -h, w, h, -w, h};
        float[] dst = new float[8];
        double ax = Math.toRadians(rotation_x), ay = Math.toRadians(rotation_y);
        // The viewer sits at four half-sizes, twice the larger side, so a corner turned toward it
        // (negative z) grows and one turned away shrinks.
        double distance = 4 * Math.max(w, h);
        for (int i = 0; i < 8; i += 2) {
            double y = src[i + 1] * Math.cos(ax), z = src[i + 1] * Math.sin(ax);
            double x = src[i] * Math.cos(ay) + z * Math.sin(ay);
            z = -src[i] * Math.sin(ay) + z * Math.cos(ay);
            double scale = distance / (distance + z);
            dst[i] = (float) (x * scale);
            dst[i + 1] = (float) (y * scale);
        }
        tilt.setPolyToPoly(src, 0, dst, 0, 4);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        textPaint.set(getPaint());
        float outline = outline(), glow = glowRadius();
        canvas.save();
        // Centres the tilted box in the padded area; drawn can be off-centre because perspective
        // enlarges the nearer side.
        canvas.translate((getWidth() + getPaddingLeft() - getPaddingRight()) / 2f - drawn.centerX(),
                (getHeight() + getPaddingTop() - getPaddingBottom()) / 2f - drawn.centerY());
        canvas.concat(tilt);
        // Puts the content's centre at the origin so the tilt turns around it, as tiltMatrix built
        // it.
        canvas.translate(-content.centerX(), -content.centerY());
        for (int i = 0; i < lines.length; i++) {
            Path path = arc(lines[i]);
            canvas.save();
            canvas.translate(0, baselines[i]);
            if (glow > 0) {
                // A new blur is built with the current radius for each line and cleared
                // afterwards, so the outline and fill stay sharp.
                textPaint.setMaskFilter(new BlurMaskFilter(glow, BlurMaskFilter.Blur.NORMAL));
                // The glow is a blurred stroke wider than the outline by the glow radius, so it
                // shows around it.
                drawLine(canvas, lines[i], path, Paint.Style.FILL_AND_STROKE, outline + glow, glow_colorvalue);
                textPaint.setMaskFilter(null);
            }
            if (outline > 0) {
                drawLine(canvas, lines[i], path, Paint.Style.STROKE, outline, strokeColor);
            }
            drawLine(canvas, lines[i], path, Paint.Style.FILL, 0, colorvalue);
            canvas.restore();
        }
        canvas.restore();
    }

    // The arc that a curved line follows, its middle on the baseline's centre; null when straight.
    public final Path arc(String line) {
        float width = textPaint.measureText(line);
        if (curvevalue == 0 || width == 0) {
            return null;
        }
        double half = halfAngle();
        // Uses the same radius as onMeasure, so the drawn arc fits the measured bounds.
        float radius = (float) (width / (2 * half));
        float degrees = (float) Math.toDegrees(half);
        int sign = curvevalue > 0 ? 1 : -1;
        Path path = new Path();
        // A circle whose top (sign 1) or bottom (sign -1) touches the origin: for radius 191 and
        // sign 1 it spans y from 0 to 382.
        RectF circle = new RectF(-radius, sign * radius - radius, radius, sign * radius + radius);
        // Left to right over the top of the circle, or under its bottom, so the glyphs stay
        // upright.
        path.addArc(circle, sign > 0 ? 270 - degrees : 90 + degrees, sign * 2 * degrees);
        return path;
    }

    public final void drawLine(Canvas canvas, String line, Path path, Paint.Style style, float width, int color) {
        textPaint.setStyle(style);
        textPaint.setStrokeWidth(width);
        textPaint.setStrokeJoin(Paint.Join.ROUND);
        textPaint.setColor(color);
        if (path == null) {
            canvas.drawText(line, -textPaint.measureText(line) / 2, 0, textPaint);
        } else {
            canvas.drawTextOnPath(line, path, 0, 0, textPaint);
        }
    }
}
