/*
 * Holds references to a toolbar layout's views. inflate builds the layout from
 * LayoutResIds.toolbarLayout and calls bind, which looks up an image, two texts and a toolbar by
 * id in nested checks. If any lookup fails, bind throws an exception naming the first missing
 * view.
 */
package unnamed;

import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class ToolbarLayoutBinding4 implements ViewBinding {
    private final ConstraintLayout rootView;

    public final TextView firstText;

    public final TextView secondText;
    public final Toolbar toolbar;

    /**
     * Private: only bind creates instances, after all four lookups succeed.
     */
    private ToolbarLayoutBinding4(ConstraintLayout rootView, ImageView firstView,
                                 TextView firstText, TextView secondText, Toolbar toolbar) {
        this.rootView = rootView;
        this.firstText = firstText;
        this.secondText = secondText;
        this.toolbar = toolbar;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static ToolbarLayoutBinding4 inflate(LayoutInflater inflater) {
        // With no parent, the root gets no parent layout params and is never attached.
        return inflate(inflater, null, false);
    }

    public static ToolbarLayoutBinding4 inflate(LayoutInflater inflater, ViewGroup parent,
                                                boolean attachToParent) {
        // Attach is false here even when requested; the add is done separately and needs a
        // non-null parent.
        final View root = inflater.inflate(LayoutResIds.toolbarLayout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ToolbarLayoutBinding4 bind(View rootView) {
        // Looks up each required child in turn; a missing one ends in an exception naming its id.
        int id;
        id =  ViewIds5.firstView;
        ImageView firstView = (ImageView) ViewFinder.findView(rootView, id);
        if (firstView != null) {
            id = ViewIds5.firstText;
            TextView firstText = (TextView) ViewFinder.findView(rootView, id);
            if (firstText != null) {
                id = ViewIds5.secondText;
                TextView secondText = (TextView) ViewFinder.findView(rootView, id);
                if (secondText != null) {
                    id = ViewIds5.toolbar;
                    Toolbar toolbar = (Toolbar) ViewFinder.findView(rootView, id);
                    if (toolbar != null) {
                        // The root is cast to ConstraintLayout, so a root of another type throws
                        // ClassCastException.
                        return new ToolbarLayoutBinding4((ConstraintLayout) rootView, firstView,
                                firstText, secondText, toolbar);
                    }
                }
            }
        }
        // Reached only when a lookup returned null; id still holds that view's id, which is turned
        // into its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
