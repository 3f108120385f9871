/*
 * View binding for an earnings summary layout whose root is a ConstraintLayout. bind searches the
 * root for ten child views by id in a fixed order, from the container through the divider. It
 * builds a binding only when all ten are found. The checks are nested, so the first missing view
 * ends the search and control falls through to one shared error path. That path turns the last id
 * tried into a resource name and throws a NullPointerException naming the missing view.
 */
package unnamed;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public final class EarningsSummaryBinding implements ViewBinding {

    /**
     * Returned by getRoot. It holds the view passed to bind, cast to ConstraintLayout.
     */
    private final ConstraintLayout rootView;
    public final LinearLayout container;
    public final ImageView icon;
    public final ImageView logo;
    public final RecyclerView recyclerView;
    public final TextView subtitle;
    public final TextView symbol;
    public final TextView average;
    /**
     * Typed as View, so the divider id may name any view class. bind does not cast it.
     */
    public final View divider;

    /**
     * Takes the views in the order bind finds them, with the root first.
     */
    private EarningsSummaryBinding(ConstraintLayout rootView,
                              LinearLayout container,
                              ImageView icon,
                              ImageView logo,
                              RecyclerView recyclerView,
                              TextView subtitle,
                              TextView symbol,
                              TextView amount,
                              TextView average,
                              TextView amount2,
                              View divider) {
        this.rootView = rootView;
        this.container = container;
        this.icon = icon;
        this.logo = logo;
        this.recyclerView = recyclerView;
        this.subtitle = subtitle;
        this.symbol = symbol;
        this.average = average;
        this.divider = divider;
    }

    /**
     * Expects a layout root that is already inflated; this class has no inflate method of its own.
     */
    public static EarningsSummaryBinding bind(View rootView) {

        // id is reassigned before every lookup, so when a check fails it still holds the id that
        // was not found. For example, with no icon view, id stays ButtonViewIds.icon and the eight
        // later lookups never run.
        int id = ButtonViewIds.container;
        LinearLayout container = (LinearLayout) ViewBindings.findChildViewById(rootView, id);

        if (container != null) {
            id = ButtonViewIds.icon;
            ImageView icon = (ImageView) ViewBindings.findChildViewById(rootView, id);

            if (icon != null) {
                id = ButtonViewIds.logo;
                ImageView logo = (ImageView) ViewBindings.findChildViewById(rootView, id);

                if (logo != null) {
                    id = ButtonViewIds.recyclerView;
                    RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);

                    if (recyclerView != null) {
                        id = ButtonViewIds.subtitle;
                        TextView subtitle = (TextView) ViewBindings.findChildViewById(rootView, id);

                        if (subtitle != null) {
                            id = ButtonViewIds.symbol;
                            TextView symbol = (TextView) ViewBindings.findChildViewById(rootView, id);

                            if (symbol != null) {
                                id = ButtonViewIds.amount;
                                TextView amount = (TextView) ViewBindings.findChildViewById(rootView, id);

                                if (amount != null) {
                                    id = ButtonViewIds.average;
                                    TextView average = (TextView) ViewBindings.findChildViewById(rootView, id);

                                    if (average != null) {
                                        id = ButtonViewIds.amount2;
                                        TextView amount2 = (TextView) ViewBindings.findChildViewById(rootView, id);

                                        if (amount2 != null) {
                                            id = ButtonViewIds.divider;
                                            View divider = ViewBindings.findChildViewById(rootView, id);

                                            if (divider != null) {
                                                // The root cast assumes the layout's top view is a
                                                // ConstraintLayout. Any other type throws
                                                // ClassCastException.
                                                return new EarningsSummaryBinding(
                                                        (ConstraintLayout) rootView, container, icon, logo, recyclerView, subtitle, symbol, amount, average, amount2, divider);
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

        // getResourceName turns the numeric id into its package:type/name form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
