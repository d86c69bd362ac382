/*
 * Draws a row of equal-width colour cells and turns touches into picks. setColors and
 * setSelectedColor only store a value and redraw. onTouchEvent maps the finger's x to a cell,
 * stores that cell's colour through setSelectedColor and then hands it to the listener. The
 * selection is kept as a colour value, not an index, so every cell with that colour is drawn as
 * marked.
 */
package ob.stylish.photo.stylishnamemaker.SliderColorLib;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * A strip of colour cells. The selected cell is drawn full height, the others inset, and a touch
 * selects the cell under the finger.
 */
public class Stylishname_LineColorPicker extends View {
    public int[] colors = {};
    public int selectedColor;
    public OnColorChangedListener listener;
    public final Paint paint = new Paint();

    public Stylishname_LineColorPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setColors(int[] colors) {
        this.colors = colors;
        invalidate();
    }

    // Marks the colour's cell, if the strip has one, without telling the listener.
    public void setSelectedColor(int color) {
        selectedColor = color;
        invalidate();
    }

    public void setOnColorChangedListener(OnColorChangedListener listener) {
        this.listener = listener;
    }

    @Override
    public final void onDraw(Canvas canvas) {
        // The max keeps an empty strip from dividing by zero; with no colours the loop draws
        // nothing.
        float cell = (float) getWidth() / Math.max(colors.length, 1);
        float inset = getHeight() / 5f;
        for (int i = 0; i < colors.length; i++) {
            paint.setColor(colors[i]);
            // Marked cells fill the whole height, while the others lose a fifth at top and bottom:
            // a 50 px tall strip draws them from 10 to 40.
            float margin = colors[i] == selectedColor ? 0 : inset;
            canvas.drawRect(i * cell, margin, (i + 1) * cell, getHeight() - margin, paint);
        }
    }

    // A press always picks its cell, even the marked one, since the marked colour may not be the
    // text's; a slide picks each new cell it reaches.
    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        int action = event.getActionMasked();
        if (action != MotionEvent.ACTION_DOWN && action != MotionEvent.ACTION_MOVE) {
            return true;
        }
        // Scales x to a cell index and clamps it, so a slide past either end keeps the end cell:
        // on a 300 px strip of 6 colours, x = 125 gives 125 * 6 / 300 = 2.
        int index = Math.max(0, Math.min(colors.length - 1, (int) (event.getX() * colors.length / getWidth())));
        if (action == MotionEvent.ACTION_DOWN || colors[index] != selectedColor) {
            setSelectedColor(colors[index]);
            if (listener != null) {
                listener.onColorChanged(colors[index]);
            }
        }
        return true;
    }

    public interface OnColorChangedListener {
        void onColorChanged(int color);
    }
}
