/*
 * Keeps a progress value and reads two boolean flags from layout attributes when the superclass's
 * i(AttributeSet) step runs. setProgress looks up each of the first d ids in c in the parent
 * layout's c map, stores the views in the inherited array i and exposes that same array as
 * progressViews. When d is not positive it walks the parent's children instead. The transition
 * callbacks do nothing.
 */
package motion.widget;

import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import transition.TransitionListener;

/**
 * Constraint helper holding a progress value.
 * Setting the progress collects the referenced views of the parent layout.
 */
public final class ProgressHelper extends androidx.constraintlayout.widget.c_2 implements TransitionListener {
    public float progress;
    public boolean keepVisible, hideOnProgress;

    public View[] progressViews;

    protected ProgressHelper() {
        super(null);
    }

    public float getProgress()
    {
        return progress;
    }

    @Override
    public final void i(AttributeSet attrs) {
        super.i(attrs);

        // custom attrs
        if(attrs != null)
        {
            // Attribute index 1 sets keepVisible and index 0 sets hideOnProgress; other indices
            // are ignored.
            TypedArray a =  getContext().obtainStyledAttributes(attrs, res.Styleable.PROGRESS_HELPER);

            int n = a.getIndexCount();

            for (int i = 0; i < n; i++) {
                int attr = a.getIndex(i);

                // The current field value is the default, so a flag keeps its value unless the
                // attribute sets it.
                if (attr == 1)
                    keepVisible = a.getBoolean(attr, keepVisible);
                else if (attr == 0)
                    hideOnProgress = a.getBoolean(attr, hideOnProgress);
            }
            // TypedArray instances must be recycled after use.
            a.recycle();
        }
    }

    public void setProgress(float progress) {
        this.progress = progress;

        if (d > 0) {
            // The parent must be a ConstraintLayout, or the cast throws ClassCastException.
            ConstraintLayout cl = ((ConstraintLayout) getParent());

            // The array is reused when its length still equals d, so each call refills the same
            // array.
            if (i == null
                    || i.length != d) {
                i = new View[d];
            }
            for (int i = 0; i < d; i++) {
                int id = c[i];
                // this.i names the field, because the loop counter i hides it.
                this.i[i] = cl.c.get(id);
            }

            progressViews = this.i;

            for (View view: progressViews)
            {

            }
        } else {
            // With no parent, getParent returns null and getChildCount throws
            // NullPointerException.
            ViewGroup group = (ViewGroup) getParent();
            int len = group.getChildCount();

            for(int i=0;i<len;i++)
            {
                View view = group.getChildAt(i);

                if(view instanceof ProgressHelper)
                {

                }
            }

        }
    }

    @Override
    public final void onTransitionStart() {
    }

    @Override
    public final void onTransitionEnd() {
    }
}
