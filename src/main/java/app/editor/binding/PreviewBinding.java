/*
 * Holds a swatch grid, a label and three icons given by the caller; the root argument is not kept.
 */
package app.editor.binding;

import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class PreviewBinding {
    public final GridView swatchGrid;
    public final ImageView backIcon;
    public final ImageView leftIcon;
    public final ImageView rightIcon;
    public final TextView labelText;

    /**
     * Parameter order (back icon, grid, label, left, right) differs from the field order, so
     * callers must follow the constructor, not the field list.
     */
    public PreviewBinding(ConstraintLayout root, ImageView backIcon, GridView swatchGrid,
                          TextView labelText, ImageView leftIcon, ImageView rightIcon) {

        this.backIcon = backIcon;
        this.swatchGrid = swatchGrid;
        this.labelText = labelText;
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
    }
}
