/*
 * Pairs a text input with a search icon, both supplied by the caller; the root argument is
 * accepted but not stored.
 */
package app.editor.binding;

import android.widget.EditText;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class SearchBinding {
    public final EditText input;
    public final ImageView searchIcon;

    public SearchBinding(ConstraintLayout root, EditText input, ImageView searchIcon) {
        this.input = input;
        this.searchIcon = searchIcon;
    }
}
