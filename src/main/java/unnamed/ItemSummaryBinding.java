/*
 * Finds the views of the item summary layout by id in a fixed order. If all eleven are present, it
 * wraps them, using the searched view as the root. The first id that is absent stops the search
 * with a NullPointerException that names that resource. The inflate overloads add the layout into
 * a parent group and bind from that parent.
 */
package unnamed;

import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import java.util.Objects;

/**
 * View binding for the item summary layout. Only the root and the views below are kept; content
 * and icon are checked for presence but not stored.
 */
public final class ItemSummaryBinding implements ViewBinding {
    /**
     * Holds the view that bind searched from. After inflate this is the parent group, not a view
     * inside the inflated layout.
     */
    private final View root;
    public final LinearLayout container;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView priceView;
    public final TextView statusView;
    public final TextView dateView;
    public final TextView detailView;
    public final TextView submitButton;
    public final TextView extraView;

    private ItemSummaryBinding(View root,
            LinearLayout container,
            ConstraintLayout content,
            ImageView icon,
            TextView title,
            TextView subtitle,
            TextView price,
            TextView status,
            TextView date,
            TextView detail,
            TextView submit,
            TextView extra) {
        this.root = root;
        this.container = container;
        this.titleText = title;
        this.subtitleText = subtitle;
        this.priceView = price;
        this.statusView = status;
        this.dateView = date;
        this.detailView = detail;
        this.submitButton = submit;
        this.extraView = extra;
    }

    public static ItemSummaryBinding bind(View view) {
        // id always holds the id tried last, so when the chain fails it names the first view that
        // was missing.
        int id = ResourceIdsMain.container;
        LinearLayout container = (LinearLayout) ViewFinder.find(view, id);
        if (container != null) {
            id = ResourceIdsMain.content;
            ConstraintLayout content = (ConstraintLayout) ViewFinder.find(view, id);
            if (content != null) {
                id = ResourceIdsMain.icon;
                ImageView icon = (ImageView) ViewFinder.find(view, id);
                if (icon != null) {
                    id = ResourceIdsMain.title;
                    TextView title = (TextView) ViewFinder.find(view, id);
                    if (title != null) {
                        id = ResourceIdsMain.subtitle;
                        TextView subtitle = (TextView) ViewFinder.find(view, id);
                        if (subtitle != null) {
                            id = ResourceIdsMain.price;
                            TextView price = (TextView) ViewFinder.find(view, id);
                            if (price != null) {
                                id = ResourceIdsMain.status;
                                TextView status = (TextView) ViewFinder.find(view, id);
                                if (status != null) {
                                    id = ResourceIdsMain.date;
                                    TextView date = (TextView) ViewFinder.find(view, id);
                                    if (date != null) {
                                        id = ResourceIdsMain.detail;
                                        TextView detail = (TextView) ViewFinder.find(view, id);
                                        if (detail != null) {
                                            id = ResourceIdsMain.submit;
                                            TextView submit = (TextView) ViewFinder.find(view, id);
                                            if (submit != null) {
                                                id = ResourceIdsMain.extra;
                                                TextView extra = (TextView) ViewFinder.find(view, id);
                                                if (extra != null) {
                                                    // This is reached only when every lookup returned a
                                                    // non-null view. content and icon are passed in but
                                                    // are not kept.
                                                    return new ItemSummaryBinding(
                                                            view,
                                                            container,
                                                            content,
                                                            icon,
                                                            title,
                                                            subtitle,
                                                            price,
                                                            status,
                                                            date,
                                                            detail,
                                                            submit,
                                                            extra);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // This is reached as soon as any lookup gives null. getResourceName turns the id into its
        // resource name for the message.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * The layout is a merge, so the one-argument inflate gives it a FrameLayout as root.
     */
    public static ItemSummaryBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, new FrameLayout(inflater.getContext()));
    }

    public static ItemSummaryBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // The layout is added into parent, so a null parent is rejected here with a
        // NullPointerException whose message is "parent".
        Objects.requireNonNull(parent, "parent");
        // The two-argument inflate attaches the layout's views to parent, which is why binding
        // searches from parent and not from the returned view.
        inflater.inflate(LayoutIds5.itemSummary, parent);
        return bind(parent);
    }

    @Override
    public View getRoot() { return root; }
}
