/*
 * Editable text label that sets its own font to the largest size whose text fits the view's
 * content area. Size, text and line-limit changes, and the size setters, call adjustTextSize. That
 * method works out the available width and height, then either reuses a size cached by text length
 * or has findBestTextSize binary-search between minTextSize and maxTextSize. The search measures
 * with SizingState's copied paint, so the displayed size changes only when the result is applied.
 * initialized stays false until the constructor ends, so earlier calls do no sizing.
 */
package ob.stylish.photo.stylishnamemaker.Customs.textlabel;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.RectF;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.util.SparseIntArray;
import android.util.TypedValue;

import widgets.LabelEditText;

public class AutoResizeTextView extends LabelEditText {

    public final RectF availableSpace = new RectF();
    /**
     * Keyed by text length, not content, so two different strings of the same length share a size;
     * it is cleared when the box or the maximum size changes.
     */
    public final SparseIntArray textSizeCache = new SparseIntArray();
    public final SizingState sizer;
    public float minTextSize;
    public float maxTextSize;
    public float lineSpacingMultiplier;
    public float lineSpacingExtra;
    /**
     * -1 means no line limit; a 0 found after the superclass constructor is mapped to -1.
     */
    public int maxLines;
    public boolean enableSizeCache = true;
    public boolean initialized = false;
    public int layoutWidth;


    public AutoResizeTextView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        if (maxLines == 0) {
            maxLines = -1;
        }
        // Field initializers would undo a spacing that the superclass constructor set, so the
        // spacing is read back here.
        lineSpacingMultiplier = getLineSpacingMultiplier();
        lineSpacingExtra = getLineSpacingExtra();
        // 12 sp in pixels; at a scaled density of 3 that is 36 px, which becomes the lower search
        // bound.
        minTextSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12f, getResources().getDisplayMetrics());
        maxTextSize = getTextSize();
        // The paint is copied at construction, so later changes to the view's paint, such as a new
        // typeface, are not seen by the measuring probes.
        sizer = new SizingState(new TextPaint(getPaint()));
        initialized = true;
    }

    @Override
    public int getMaxLines() {
        return this.maxLines;
    }

    @Override
    public TextPaint getPaint() {
        return super.getPaint();
    }

    @Override
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        // Cleared before the size check, since cached sizes only hold for the old box.
        textSizeCache.clear();
        super.onSizeChanged(w, h, oldw, oldh);
        if (w != oldw || h != oldh) {
            adjustTextSize();
        }
    }

    @Override
    public final void onTextChanged(final CharSequence text, final int start, final int before, final int after) {
        super.onTextChanged(text, start, before, after);
        // Runs on every edit; with the cache on, a length seen before reuses its stored size
        // without measuring.
        adjustTextSize();
    }

    public void setEnableSizeCache(boolean enableSizeCache) {
        this.enableSizeCache = enableSizeCache;
        textSizeCache.clear();
        adjustTextSize();
    }

    @Override
    public final void setLineSpacing(float add, float mult) {
        // No adjustment runs here; the new spacing is used by the next search.
        super.setLineSpacing(add, mult);
        this.lineSpacingMultiplier = mult;
        this.lineSpacingExtra = add;
    }

    @Override
    public void setLines(int lines) {
        super.setLines(lines);
        this.maxLines = lines;
        adjustTextSize();
    }

    @Override
    public void setMaxLines(int i) {
        super.setMaxLines(i);
        this.maxLines = i;
        adjustTextSize();
    }

    public void setMinTextSize(float minTextSize) {
        this.minTextSize = minTextSize;
        adjustTextSize();
    }

    @Override
    public void setSelection(int index) {
        super.setSelection(index);
    }

    @Override
    public void setSingleLine() {
        super.setSingleLine();
        this.maxLines = 1;
        adjustTextSize();
    }

    @Override
    public void setSingleLine(boolean singleLine) {
        super.setSingleLine(singleLine);
        this.maxLines = singleLine ? 1 : -1;
        adjustTextSize();
    }

    @Override
    public void setTextSize(float size) {
        // The value is stored unconverted and later applied as pixels; since it is the new search
        // ceiling, the cache is emptied.
        this.maxTextSize = size;
        textSizeCache.clear();
        adjustTextSize();

    }

    @Override
    public final void setTextSize(int unit, float size) {
        Context c = this.getContext();
        // Without a context, the system display metrics are used for the conversion.
        maxTextSize = TypedValue.applyDimension(unit, size, c == null ? Resources.getSystem().getDisplayMetrics() : c.getResources().getDisplayMetrics());
        textSizeCache.clear();
        adjustTextSize();
    }

    public void adjustTextSize() {
        if (initialized) {
            int startSize = (int) minTextSize;
            // Content height inside the compound padding, used as the bottom edge of the space the
            // text must fit.
            int heightLimit = getMeasuredHeight() - getCompoundPaddingBottom() - getCompoundPaddingTop();
            // Before the first measure the padding would make the width negative, which a layout
            // rejects.
            layoutWidth = Math.max(0, getMeasuredWidth() - getCompoundPaddingLeft() - getCompoundPaddingRight());
            availableSpace.right = layoutWidth;
            availableSpace.bottom = heightLimit;
            int textSize = (int) maxTextSize;
            if (enableSizeCache == false) {
                int bestTextSize = findBestTextSize(startSize, textSize, this.sizer, availableSpace);
                // Applied through super with pixel units, so the result bypasses this class's
                // setTextSize overrides, which would replace maxTextSize.
                super.setTextSize(TypedValue.COMPLEX_UNIT_PX, bestTextSize);
            } else {
                String text = getText().toString();
                int key = text == null ? 0 : text.length();
                int cachedSize = this.textSizeCache.get(key);
                // SparseIntArray.get returns 0 for a missing key, so 0 means not cached.
                if (cachedSize != 0) {
                    super.setTextSize(TypedValue.COMPLEX_UNIT_PX, cachedSize);
                } else {
                    int bestTextSize = findBestTextSize(startSize, textSize, this.sizer, availableSpace);
                    this.textSizeCache.put(key, bestTextSize);
                    super.setTextSize(TypedValue.COMPLEX_UNIT_PX, bestTextSize);
                }
            }
        }
    }

    // Binary search for the largest text size whose layout fits into the available space.
    public static int findBestTextSize(int startSize, int endSize, SizingState outer, RectF outerV) {
        // The search covers startSize to endSize minus 1; if endSize is not above startSize, the
        // loop is skipped and startSize is returned. Trace with start 36, end 100 and sizes up to
        // 50 fitting: probes 67 and 51 miss (high becomes 50), then 43, 47, 49 and 50 fit, low
        // passes high, and 50 is returned.
        int high = endSize - 1;
        int low = startSize;
        int lastBest = startSize;
        while (low <= high) {
            int cmp = 1;
            int mid = (low + high) >>> 1;
            // Each probe measures at 1.2 times the candidate, so a size of 40 is tested at 48 px.
            outer.paint.setTextSize(mid * 1.2f);
            String text = outer.outer.getText().toString();
            boolean tooManyLines = false;
            // A single-line view is measured as one unwrapped line: font spacing for height, full
            // text width for width.
            if (outer.outer.getMaxLines() == 1) {

                outer.bounds.bottom = outer.paint.getFontSpacing();
                outer.bounds.right = outer.paint.measureText(text);
            } else {
                // Wrapped at layoutWidth with the view's spacing; exceeding a set maxLines rejects
                // the size without measuring bounds.
                StaticLayout staticLayout = new StaticLayout(text, outer.paint, outer.outer.layoutWidth, Layout.Alignment.ALIGN_NORMAL, outer.outer.lineSpacingMultiplier, outer.outer.lineSpacingExtra, true);
                if (outer.outer.getMaxLines() != -1 && staticLayout.getLineCount() > outer.outer.getMaxLines()) {
                    tooManyLines = true;
                } else {
                    outer.bounds.bottom = staticLayout.getHeight();
                    int lineWidth = -1;
                    int line = 0;
                    // The widest line, not the layout width, is the width compared against the
                    // space.
                    while (line < staticLayout.getLineCount()) {
                        if (lineWidth < staticLayout.getLineWidth(line)) {
                            lineWidth = (int) staticLayout.getLineWidth(line);
                        }
                        line++;
                    }
                    outer.bounds.right = lineWidth;
                }
            }
            if (!tooManyLines) {
                outer.bounds.offsetTo(0.0f, 0.0f);
                // RectF.contains is false when the containing rectangle is empty, so before the
                // view has a width and height every probe is rejected.
                if (outerV.contains(outer.bounds)) {
                    cmp = -1;
                }
            }
            if (cmp < 0) {
                // lastBest takes low before low moves past mid; in the trace above, the final fit
                // at 50 with low at 50 sets it to 50.
                lastBest = low;
                mid++;
                low = mid;
            } else if (cmp <= 0) {
                return mid;
            } else {
                // On a miss, both the upper bound and lastBest drop to mid minus 1.
                mid--;
                high = mid;
                lastBest = high;
            }
        }
        return lastBest;
    }

    /**
     * Working state for a search: the probe paint, the bounds that each probe overwrites, and a
     * link back to the view for its text, line limit, width and spacing.
     */
    public class SizingState {
        public final TextPaint paint;
        public final RectF bounds;
        public final AutoResizeTextView outer;

        public SizingState(TextPaint paint) {
            this.paint = paint;
            this.bounds = new RectF();
            this.outer = AutoResizeTextView.this;
        }
    }

}
