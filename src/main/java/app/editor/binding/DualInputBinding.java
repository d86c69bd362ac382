/*
 * Holds two text inputs and a clear icon supplied by the caller; the root layout is accepted but
 * not stored, so callers keep their own reference to it.
 */
package app.editor.binding;

import android.widget.EditText;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class DualInputBinding {
    public final EditText secondInput;
    public final EditText firstInput;
    public final ImageView clearIcon;

    public DualInputBinding(ConstraintLayout root, EditText firstInput, EditText secondInput, ImageView clearIcon) {
        this.firstInput = firstInput;
        this.secondInput = secondInput;
        this.clearIcon = clearIcon;
    }
}
