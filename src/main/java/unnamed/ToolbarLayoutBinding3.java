/*
 * View binding for a layout whose ConstraintLayout root contains a Toolbar. Both inflate overloads
 * create the view and delegate to bind, which finds the Toolbar and builds the binding around the
 * root.
 */
package unnamed;

import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class ToolbarLayoutBinding3 implements ViewBinding {
    private final ConstraintLayout rootView;
    public final Toolbar toolbar;

    private ToolbarLayoutBinding3(ConstraintLayout constraintLayout, Toolbar toolbar2) {
        this.rootView = constraintLayout;
        this.toolbar = toolbar2;
    }

    public static ToolbarLayoutBinding3 inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    public static ToolbarLayoutBinding3 inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // Inflation never attaches; when z is true the view is added to viewGroup afterwards, so
        // viewGroup must be non-null in that case.
        View inflate = layoutInflater.inflate(LayoutResIds.toolbarLayout, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static ToolbarLayoutBinding3 bind(View view) {
        int i = ViewIds5.toolbar;
        Toolbar toolbar2 = (Toolbar) ViewFinder.findChildViewById(view, i);
        // A missing Toolbar throws NullPointerException naming the resource id; a root that is not
        // a ConstraintLayout fails the cast with ClassCastException.
        if (toolbar2 != null) {
            return new ToolbarLayoutBinding3((ConstraintLayout) view, toolbar2);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
