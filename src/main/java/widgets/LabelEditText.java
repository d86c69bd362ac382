/*
 * Only forwards the three-argument constructor to AppCompatEditText, so it otherwise behaves as
 * that class does.
 */
package widgets;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * The edit text that AutoResizeTextView builds on.
 */
public class LabelEditText extends AppCompatEditText {
    public LabelEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
