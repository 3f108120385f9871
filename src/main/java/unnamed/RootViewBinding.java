/*
 * View binding for a layout with no referenced child views, keeping only its root view.
 */
package unnamed;

import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.Objects;

public final class RootViewBinding implements ViewBinding {
    private final View rootView;

    private RootViewBinding(View view) {
        this.rootView = view;
    }

    public static RootViewBinding bind(View view) {
        Objects.requireNonNull(view, "rootView");
        return new RootViewBinding(view);
    }

    public static RootViewBinding inflate(LayoutInflater layoutInflater) {
        // Inflates without a parent, so the root gets no parent layout parameters and is not
        // attached.
        return inflateAndAttach(layoutInflater, null, false);
    }

    public static RootViewBinding inflateAndAttach(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // viewGroup supplies layout parameters, but attaching is done separately below so that the
        // inflated root, not the parent, is what gets bound.
        View inflate = layoutInflater.inflate(LayoutIds4.rootViewLayout, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }
}
