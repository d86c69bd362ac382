/*
 * Wraps a single list view supplied by the caller; the root argument is accepted but not kept.
 */
package app.editor.binding;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public final class ListBinding {
    public final RecyclerView itemList;

    public ListBinding(ConstraintLayout root, RecyclerView itemList) {
        this.itemList = itemList;
    }
}
