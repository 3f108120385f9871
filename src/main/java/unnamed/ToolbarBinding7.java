/*
 * View binding for a toolbar layout with a progress area. bind finds four required child views by
 * id under a ConstraintLayout root and builds the binding only when all are present. Otherwise it
 * throws NullPointerException naming the first id not found. The inflate overloads create the
 * layout and then call bind.
 */
package unnamed;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class ToolbarBinding7 implements ViewBinding {

    private final ConstraintLayout rootView;
    public final ConstraintLayout containerProgressBar;
    public final ProgressBar progressBar;
    public final TextView titleText;
    public final Toolbar toolbar;

    private ToolbarBinding7(ConstraintLayout root,
                            ConstraintLayout contentLayout,
                            ProgressBar progressBar,
                            TextView titleText,
                            Toolbar toolbar) {
        this.rootView = root;
        // The content layout found by id is published under the name containerProgressBar.
        this.containerProgressBar = contentLayout;
        this.progressBar = progressBar;
        this.titleText = titleText;
        this.toolbar = toolbar;
    }

    public static ToolbarBinding7 bind(View root) {
        // id is reassigned before each lookup, so on failure it still names the view not found. If
        // progressBar is absent, for example, the message uses ResourceIdsLogin.progressBar.
        int id = ResourceIdsLogin.contentLayout;
        ConstraintLayout contentLayout = ViewBindings.findChildViewById(root, id);
        if (contentLayout != null) {
            id = ResourceIdsLogin.progressBar;
            ProgressBar progressBar = ViewBindings.findChildViewById(root, id);
            if (progressBar != null) {
                id = ResourceIdsLogin.titleText;
                TextView titleText = ViewBindings.findChildViewById(root, id);
                if (titleText != null) {
                    id = ResourceIdsLogin.toolbar;
                    Toolbar toolbar = ViewBindings.findChildViewById(root, id);
                    if (toolbar != null) {
                        // The root cast throws ClassCastException when the root is not a
                        // ConstraintLayout.
                        return new ToolbarBinding7((ConstraintLayout) root,
                                contentLayout,
                                progressBar,
                                titleText,
                                toolbar);
                    }
                }
            }
        }
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static ToolbarBinding7 inflate(LayoutInflater inflater) {
        // With no parent and no attaching, the root gets no parent layout params.
        return inflate(inflater, null, false);
    }

    public static ToolbarBinding7 inflate(LayoutInflater inflater,
                                          ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches here; attachToParent is honoured by addView below, so bind
        // works on the new root itself.
        View root = inflater.inflate(LayoutIdsLogin.toolbarLayout, parent, false);
        if (attachToParent) {
            // A true attachToParent with a null parent throws NullPointerException in addView.
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
