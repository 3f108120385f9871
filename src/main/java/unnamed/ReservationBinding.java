/*
 * Binds a ConstraintLayout screen that holds a button, a recycler view, an included checkbox
 * header and a title text view. inflate creates the layout from LayoutResIds.referralsContactsTab
 * and hands its root to bind. bind looks up each required child and fails with the resource name
 * of the first one missing.
 */
package unnamed;

import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public final class ReservationBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final Button button;

    public final RecyclerView recyclerView;

    public final CheckboxLayoutBinding header;

    public final TextView titleView;

    private ReservationBinding(ConstraintLayout rootView, Button button,
            RecyclerView recyclerView, CheckboxLayoutBinding header, TextView titleView) {
        this.rootView = rootView;
        this.button = button;
        this.recyclerView = recyclerView;
        this.header = header;
        this.titleView = titleView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ReservationBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Inflates without attaching, then adds the root by hand, so bind always receives the
        // layout's own root; passing attachToParent true requires a non-null parent.
        View root = inflater.inflate(LayoutResIds.referralsContactsTab, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ReservationBinding bind(View rootView) {
        int id;
        // Each step stores its id before searching, so breaking out of this block leaves id naming
        // the missing view. The header is wrapped in CheckboxLayoutBinding before titleView is
        // checked, so that binding is built even when titleView turns out to be missing.
        missingId: {
            id = ViewIds5.button;
            Button button = ViewFinder.findChildViewById(rootView, id);
            if (button == null) {
                break missingId;
            }

            id = ViewIds5.recyclerView;
            RecyclerView recyclerView = ViewFinder.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = ViewIds5.header;
            View header = ViewFinder.findChildViewById(rootView, id);
            if (header == null) {
                break missingId;
            }
            CheckboxLayoutBinding bindingHeader = CheckboxLayoutBinding.bind(header);

            id = ViewIds5.titleView;
            TextView titleView = ViewFinder.findChildViewById(rootView, id);
            if (titleView == null) {
                break missingId;
            }

            // Requires the root to be a ConstraintLayout; any other root type fails here with a
            // ClassCastException.
            return new ReservationBinding((ConstraintLayout) rootView, button, recyclerView,
                    bindingHeader, titleView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
