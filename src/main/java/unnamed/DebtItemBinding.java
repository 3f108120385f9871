/*
 * View binding for a debt list item whose root is a RelativeLayout. inflate creates the layout and
 * hands the view to bind. bind looks up six required children in a fixed order and either builds
 * the binding or throws an exception naming the first child it could not find. Five children are
 * kept as public fields, and getRoot returns the root.
 */
package unnamed;

import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

public final class DebtItemBinding implements ViewBinding {
    public final RelativeLayout containerLayout;
    public final AppCompatImageView imageViewIcon;
    public final ImageView imageViewLogo;
    private final RelativeLayout rootView;
    public final TextView textViewSubtitle;
    public final TextView textViewTitle;

    /**
     * bind checks that the LinearLayout exists, but this constructor does not store it, so callers
     * reach it only through the view tree.
     */
    private DebtItemBinding(RelativeLayout relativeLayout, AppCompatImageView appCompatImageView, ImageView imageView, RelativeLayout relativeLayout2, LinearLayout linearLayout, TextView textView, TextView textView2) {
        this.rootView = relativeLayout;
        this.imageViewIcon = appCompatImageView;
        this.imageViewLogo = imageView;
        this.containerLayout = relativeLayout2;
        this.textViewTitle = textView;
        this.textViewSubtitle = textView2;
    }

    public static DebtItemBinding bind(View view) {
        // Tracks the id being looked up so the error names the missing view
        int id = ViewIds.imageViewIcon;
        AppCompatImageView appCompatImageView = (AppCompatImageView) ViewFinder.findChildViewById(view, id);
        // The lookups are nested, so the first null stops the search. For example, if
        // imageViewLogo is absent, id still holds ViewIds.imageViewLogo when control falls through
        // to the exception.
        if (appCompatImageView != null) {
            id = ViewIds.imageViewLogo;
            ImageView imageView = (ImageView) ViewFinder.findChildViewById(view, id);
            if (imageView != null) {
                id = ViewIds.containerLayout;
                RelativeLayout relativeLayout = (RelativeLayout) ViewFinder.findChildViewById(view, id);
                if (relativeLayout != null) {
                    id = ViewIds.layoutContent;
                    LinearLayout linearLayout = (LinearLayout) ViewFinder.findChildViewById(view, id);
                    if (linearLayout != null) {
                        id = ViewIds.textViewTitle;
                        TextView textView = (TextView) ViewFinder.findChildViewById(view, id);
                        if (textView != null) {
                            id = ViewIds.textViewSubtitle;
                            TextView textView2 = (TextView) ViewFinder.findChildViewById(view, id);
                            if (textView2 != null) {
                                // The root itself is cast to RelativeLayout, so a layout with a
                                // different root type fails here with ClassCastException.
                                return new DebtItemBinding((RelativeLayout) view, appCompatImageView, imageView, relativeLayout, linearLayout, textView, textView2);
                            }
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public static DebtItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Inflating with attachToRoot false and adding the view afterwards still takes layout
        // params from viewGroup. viewGroup must be non-null when attachToParent is true.
        View inflate = layoutInflater.inflate(LayoutIds.debtItem, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    public RelativeLayout getRoot() {
        return this.rootView;
    }
}
