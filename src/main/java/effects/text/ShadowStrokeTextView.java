/*
 * Draws the view's text in several passes inside onDraw: once as TextView draws it normally, again
 * with an optional drop shadow, again with either a three-color vertical gradient or the saved
 * text colors, then an optional outline for each line and an optional inner shadow built in an
 * offscreen bitmap. The offscreen bitmaps are cached by view size. While onDraw runs, the drawing
 * flag turns the invalidate, postInvalidate and requestLayout overrides into no-ops, and the
 * compound padding getters return values saved at its start. This keeps the text in place while
 * compound drawables are removed and text colors change in the middle of the draw.
 */
package effects.text;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.Shader;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.util.Pair;

import androidx.appcompat.widget.AppCompatTextView;

import java.util.ArrayList;
import java.util.WeakHashMap;

/**
 * Text view with drawing shadow and stroke effects
 */
@SuppressWarnings("unused")
public class ShadowStrokeTextView extends AppCompatTextView {
    /**
     * Outline color; null skips the stroke pass. The outline is drawn strokeWidth + 5 pixels wide.
     */
    public Stroke stroke;
    public float strokeWidth;
    public InnerShadow innerShadow;
    public DropShadow shadow;
    /**
     * Holds left, right, top and bottom in that order. It stays null until the first onDraw, and
     * the getters read it only while drawing is true.
     */
    public int[] paddings;
    public Drawable foregroundDrawable;
    /**
     * A value of 0 means unset. The gradient pass runs only if at least one of the three is
     * nonzero, so a gradient of three fully transparent colors cannot be chosen.
     */
    public int gradientTop=0, gradientMiddle=0, gradientBottom=0;

    /**
     * Offscreen target of the latest inner-shadow pass, taken from canvasCache or newly created.
     */
    public Bitmap cacheBitmap;
    public Canvas cacheCanvas;
    /**
     * Keys are "widthxheight" strings. Because the map holds its keys weakly, an entry can be
     * dropped once its key string is no longer referenced, and the bitmap is then allocated again.
     */
    public WeakHashMap<String, Pair<Canvas, Bitmap>> canvasCache = null;

    public ShadowStrokeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        new ArrayList<>();
        if(canvasCache == null) canvasCache = new WeakHashMap<>();
    }

    public ShadowStrokeTextView(Context context, AttributeSet attrs, int defStyle) {
        // The superclass gets 0 as its default style attribute, not defStyle.
        super(context, attrs, 0); // defStyle
        new ArrayList<>();
        if(canvasCache == null) canvasCache = new WeakHashMap<>();
    }

    /**
     * True only between the start and end of onDraw.
     */
    public boolean drawing = false;

    //while drawing, report the compound paddings stored before the drawables were removed
    @Override
    public int getCompoundPaddingBottom()
    {
        // Index 3 of paddings is bottom; the other getters use 0 for left, 1 for right and 2 for
        // top.
        return !drawing ? super.getCompoundPaddingBottom() : paddings[3];
    }

    @Override
    public int getCompoundPaddingLeft()
    {
        return !drawing ? super.getCompoundPaddingLeft() : paddings[0];
    }

    @Override
    public int getCompoundPaddingRight()
    {
        return !drawing ? super.getCompoundPaddingRight() : paddings[1];
    }

    @Override
    public int getCompoundPaddingTop()
    {
        return !drawing ? super.getCompoundPaddingTop() : paddings[2];
    }

    @Override
    public final void invalidate()
    {
        // Each invalidate and layout override is final and does nothing while drawing is true, so
        // setTextColor and setCompoundDrawables calls inside onDraw don't schedule another draw or
        // layout.
        if(!drawing) super.invalidate();
    }

    @Override
    public final void invalidate(int l, int t, int r, int b)
    {
        if(!drawing) super.invalidate(l, t, r, b);
    }

    @Override
    public final void postInvalidate()
    {
        if(!drawing) super.postInvalidate();
    }

    @Override
    public final void postInvalidate(int l, int t, int r, int b)
    {
        if(!drawing) super.postInvalidate(l, t, r, b);
    }

    @Override
    public final void invalidate(Rect dirty)
    {
        if(!drawing) super.invalidate(dirty);
    }

    @Override
    public final void requestLayout()
    {
        if(!drawing) super.requestLayout();
    }

    /**
     * The offsets move the blurred cutout copy in pixels; the color fills the text before the cut.
     */
    public final static class InnerShadow {
        public final float offsetX, offsetY;
        public final int color;

        public InnerShadow(float offsetX, float offsetY, int color)
        {
            this.offsetX = offsetX;
            this.offsetY = offsetY;
            this.color = color;
        }
    }

    /**
     * Drawn with a fixed blur radius of 10.
     */
    public final static class DropShadow {
        public final float offsetX, offsetY;
        public final int color;

        public DropShadow(float offsetX, float offsetY, int color)
        {
            this.offsetX = offsetX;
            this.offsetY = offsetY;
            this.color = color;
        }
    }

    public final static class Stroke {
        public final int color;

        public Stroke(int color) {
            this.color = color;
        }
    }

    /**
     * Get stroke border width
     * @return stroke width
     */
    public float getStrokeWidth()
    {
        return strokeWidth;
    }

    /**
     *
     * @return foreground object (drawable or color)
     */
    @Override
    public Drawable getForeground()
    {
        // With no drawable set, each call returns a new ColorDrawable of the current text color.
        if(foregroundDrawable != null)

            return foregroundDrawable;
        else return new ColorDrawable(getCurrentTextColor());
    }

    /**
     * Use color or gradient object
     * @param drawable drawable object
     */
    public void setForegroundDrawable(Drawable drawable)
    {
        foregroundDrawable = drawable;
    }

    @Override
    public void setTextColor(final int color) {
        // Every int color change, including those made inside onDraw, also removes any shadow
        // layer from the paint.
        getPaint().clearShadowLayer();
        super.setTextColor(color);
    }

    @SuppressLint({"DrawAllocation", "NewApi"})
    @Override
    public final void onDraw(final Canvas canvas) {
        // First pass: the text as TextView draws it with the current paint state.
        super.onDraw(canvas);

        //store compound paddings for correct drawing when we are going to change paddings
        paddings = new int[]{
                getCompoundPaddingLeft(),
                getCompoundPaddingRight(),
                getCompoundPaddingTop(),
                getCompoundPaddingBottom()
        };

        // Set before the drawables are removed, so the padding getters and invalidation overrides
        // are already active during that change.
        drawing = true;

        // Saved so the drawables can be put back at the end and the colors restored after the
        // gradient and inner-shadow passes.
        final Drawable[] drawables = getCompoundDrawables();
        final ColorStateList textColors = getTextColors();

        //remove all drawables while drawing the effects, they are restored at the end
        setCompoundDrawables(null, null, null, null);

        if(shadow != null)
        {
            // The shader is dropped so the shadow pass draws in the plain text color.
            setShadowLayer(10f, shadow.offsetX, shadow.offsetY, shadow.color);

            getPaint().setShader(null);
        } else {
            // A radius of 0 removes any shadow.
            setShadowLayer(0f, 0f, 0f, 0);
        }

        //draw text with shadow
        super.onDraw(canvas);

        if(gradientTop != 0 || gradientMiddle != 0 || gradientBottom != 0)
        {
            TextPaint paint = getPaint();

            // Dither and anti-alias are added to the flags already set; once present, the calls
            // change nothing and keep the text layout.
            setPaintFlags(getPaintFlags() | Paint.DITHER_FLAG);
            // The gradient runs from y = 0 to one line height and then repeats. Example with a
            // line height of 60: solid top color down to 24, blending to the middle color at 36
            // and to the bottom color at 60, then starting over.
            float textHeight = getLineHeight();

            final int[] colors = new int[]{
                    gradientTop, gradientMiddle,
                    gradientBottom
            };

            final float[] positions = new float[]{
                    0.4f, 0.6f, 1.0f
            };

            Shader shader = new LinearGradient(
                    0f, 0f,
                    0f, textHeight, colors, positions, Shader.TileMode.REPEAT);

            setPaintFlags(getPaintFlags() | Paint.ANTI_ALIAS_FLAG);
            // The gradient pass draws without the drop shadow.
            paint.clearShadowLayer();
            paint.setShader(shader);

        } else {
            setPaintFlags(getPaintFlags() | Paint.DITHER_FLAG);
            getPaint().setShader(null);
            setPaintFlags(getPaintFlags() | Paint.ANTI_ALIAS_FLAG);
            // Clears the shadow layer set above and restores the saved colors.
            getPaint().clearShadowLayer();
            setTextColor(textColors);
        }
        // The plain or gradient fill drawn over the shadowed pass.
        super.onDraw(canvas);

        //draw stroke
        if(stroke != null)
        {
            Canvas strokeCanvas = new Canvas();

            Paint strokePaint = new Paint();
            strokePaint.setColor(stroke.color);
            strokePaint.setStyle(Paint.Style.STROKE);
            // Example: strokeWidth 2 gives a 7 px stroke, centered on the glyph edges.
            strokePaint.setStrokeWidth(strokeWidth + 5);
            // setFlags replaces all flags, leaving only anti-aliasing.
            strokePaint.setFlags(Paint.ANTI_ALIAS_FLAG);
            strokePaint.setTypeface(getTypeface());
            strokePaint.setTextSize(getTextSize());

            for (int i = 0; i < getLineCount(); i++)
            {
                // The layout's start and end offsets for line i cut its text out of the full
                // string.
                final String line = getText().toString().substring(getLayout().getLineStart(i), getLayout().getLineEnd(i));

                final Rect rect = new Rect();
                getLineBounds(i, rect);

                final Paint.FontMetrics fontMetrics = strokePaint.getFontMetrics();

                // The baseline comes from the line's bottom bound: the last line subtracts the
                // font's bottom metric, the others its descent.
                // The layout's x is relative to the text area, which starts after the left padding.
                if(i != getLineCount() - 1)
                {
                    // Example: a line bottom of 100, descent 12 and leading 0 give a baseline at
                    // 88.
                    canvas.drawText(line,
                            getCompoundPaddingLeft() + getLayout().getLineLeft(i),
                            rect.bottom + fontMetrics.leading - fontMetrics.descent,
                            strokePaint);
                } else {
                    canvas.drawText(line,
                            getCompoundPaddingLeft() + getLayout().getLineLeft(i),
                            rect.bottom + fontMetrics.leading - fontMetrics.bottom,
                            strokePaint);
                }

                super.onDraw(strokeCanvas);
            }
        }

        //draw inner shadow effect
        if(innerShadow != null)
        {
            // Example: a 320×100 view uses the key "320x100"; views of the same size share one
            // bitmap. A zero width or height makes createBitmap throw.
            String key = String.format("%dx%d", getWidth(), getHeight());
            Pair<Canvas, Bitmap> cachedInfo = canvasCache.get(key);
            if(cachedInfo != null)
            {
                cacheCanvas = cachedInfo.first;
                cacheBitmap = cachedInfo.second;
            } else {
                cacheCanvas = new Canvas();
                cacheBitmap = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
                cacheCanvas.setBitmap(cacheBitmap);
                canvasCache.put(key, new Pair<>(cacheCanvas, cacheBitmap));
            }

            final Paint paint = getPaint();
            // The inner shadow is drawn in its own color, without the gradient shader.
            final Shader gradient = paint.getShader();
            paint.setShader(null);

            // Fills the cached bitmap with the text in the inner-shadow color. The text color is
            // then set to black, because DST_OUT uses only the source alpha.
            setTextColor(innerShadow.color);
            super.onDraw(cacheCanvas);
            setTextColor(Color.BLACK);

            // DST_OUT erases the fill wherever the blurred, shifted copy lands. This leaves a soft
            // rim on the side opposite the offset; for example, an offset of (2, 2) keeps the
            // top-left edges.
            paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_OUT));
            paint.setMaskFilter(new BlurMaskFilter(5, BlurMaskFilter.Blur.NORMAL));

            cacheCanvas.save();
            cacheCanvas.translate(innerShadow.offsetX, innerShadow.offsetY);

            //draw blurred text with current paint as normal text
            super.onDraw(cacheCanvas);
            cacheCanvas.restore();
            // The finished inner shadow is composited over the text already on the canvas.
            canvas.drawBitmap(cacheBitmap, 0, 0, null);

            //clear
            cacheCanvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
            paint.setXfermode(null);
            paint.setMaskFilter(null);
            // Restores the shader, colors and shadow state so the next draw starts as this one
            // did.
            paint.setShader(gradient);
            setTextColor(textColors);
            setShadowLayer(0f, 0f, 0f, 0);
        }

        // setCompoundDrawables reuses each drawable's existing bounds.
        if(drawables != null)

            setCompoundDrawables(drawables[0], drawables[1], drawables[2], drawables[3]);

        // Turns invalidation, layout requests and the live padding getters back on.
        drawing = false;
    }
}
