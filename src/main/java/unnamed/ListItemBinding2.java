/*
 * Binds a list-item layout by looking up three child views under the root and keeping the root and
 * two text views in final fields. inflate builds the view tree without attaching it, optionally
 * adds it to the parent, then goes through bind. bind fails fast with a NullPointerException if
 * any of the three views is missing.
 */
package unnamed;

import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class ListItemBinding2 implements ViewBinding {

    public final ConstraintLayout container;
    public final TextView titleText;
    public final TextView subtitleText;
    private final ConstraintLayout rootLayout;

    private ListItemBinding2(final ConstraintLayout rootLayout, final ConstraintLayout container, final ImageView iconImage,
            final TextView titleText, final TextView subtitleText) {
        this.rootLayout = rootLayout;
        this.container = container;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    public static ListItemBinding2 inflate(final LayoutInflater layoutInflater) {
        // Inflates with no parent, so no parent layout params are applied and nothing is attached.
        return inflate(layoutInflater, null, false);
    }

    public static ListItemBinding2 inflate(final LayoutInflater inflater, final ViewGroup parent, final boolean attachToParent) {
        // Inflating unattached and adding afterwards lets bind work from the item's own root.
        // parent must be non-null when attachToParent is true.
        final View root = inflater.inflate(LayoutIds.list_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ListItemBinding2 bind(final View rootView) {
        final ConstraintLayout margin = (ConstraintLayout) rootView;

        // id always holds the id of the latest lookup, so when a lookup yields null the exception
        // names the first missing view.
        int id = ViewIds.icon_image;
        final ImageView iconImage = (ImageView) ViewFinder.findView(rootView, id);
        if (iconImage != null) {
            id = ViewIds.title_text;
            final TextView titleText = (TextView) ViewFinder.findView(rootView, id);
            if (titleText != null) {
                id = ViewIds.subtitle_text;
                final TextView subtitleText = (TextView) ViewFinder.findView(rootView, id);
                if (subtitleText != null) {
                    // The root is passed as both rootLayout and container, so both fields refer to
                    // the same layout.
                    return new ListItemBinding2(margin, margin, iconImage, titleText, subtitleText);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootLayout;
    }
}
