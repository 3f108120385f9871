/*
 * Data-binding base for a layout with a constraint-layout root and a toolbar; a concrete subclass
 * passes both views to this constructor, which keeps them as public final fields.
 */
package unnamed;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityToolbarBinding extends ViewDataBinding {
    public final ConstraintLayout rootLayout;
    public final Toolbar toolbar;

    protected ActivityToolbarBinding(Object obj, View view, int i, ConstraintLayout constraintLayout, Toolbar toolbar2) {
        super(obj, view, i);
        this.rootLayout = constraintLayout;
        this.toolbar = toolbar2;
    }
}
