package unnamed;

import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

/**
 * View binding for the item layout. The header, container and recycler view are all required.
 */
public final class ViewItemBinding implements ViewBinding {

    public final IncludedHeaderBinding mHeader;

    public final LinearLayout mContainer;

    public final RecyclerView mRecycler;

    private final ConstraintLayout mRoot;

    private ViewItemBinding(ConstraintLayout rootLayout, IncludedHeaderBinding header, LinearLayout section, RecyclerView orderList) {
        this.mRoot = rootLayout;
        this.mHeader = header;
        this.mContainer = section;
        this.mRecycler = orderList;
    }

    public static ViewItemBinding bind(View rootLayout) {
        // id always holds the latest lookup, so the exception names the first view that was
        // missing.
        int id = ButtonViewIds.header;
        View headerResId = ViewFinder.findChildViewById(rootLayout, id);
        if (headerResId != null) {
            IncludedHeaderBinding header = IncludedHeaderBinding.bind(headerResId);
            id = ButtonViewIds.container;
            LinearLayout section = (LinearLayout) ViewFinder.findChildViewById(rootLayout, id);
            if (section != null) {
                id = ButtonViewIds.recycler_view;
                RecyclerView orderList = (RecyclerView) ViewFinder.findChildViewById(rootLayout, id);
                if (orderList != null) {
                    // The root must be a ConstraintLayout, or this cast throws ClassCastException.
                    return new ViewItemBinding((ConstraintLayout) rootLayout, header, section, orderList);
                }
            }
        }

        // Reached whenever any required child lookup returns null.
        String missingId = rootLayout.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static ViewItemBinding inflate(LayoutInflater layoutInflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false returns the inflated view itself, which bind needs.
        // Attaching is done by hand, and parent must then be non-null.
        View child = layoutInflater.inflate(LayoutIdentifiers.view_item, parent, false);
        if (attachToParent) {
            parent.addView(child);
        }

        return bind(child);
    }

    @Override
    public ConstraintLayout getRoot() {
        return mRoot;
    }
}
