/*
 * Holds four icon views passed in by the caller in first-to-fourth order; the root parameter is
 * accepted but not stored, and no lookup or null check happens here.
 */
package app.editor.binding;

import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class FourIconBinding {
    public final ImageView firstIcon;
    public final ImageView thirdIcon;
    public final ImageView secondIcon;
    public final ImageView fourthIcon;

    public FourIconBinding(ConstraintLayout root, ImageView firstIcon, ImageView secondIcon,
                           ImageView thirdIcon, ImageView fourthIcon) {
        this.firstIcon = firstIcon;
        this.secondIcon = secondIcon;
        this.thirdIcon = thirdIcon;
        this.fourthIcon = fourthIcon;
    }
}
