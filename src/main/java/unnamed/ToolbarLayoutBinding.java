/*
 * View binding for a layout with a content area, two included layouts and a Toolbar. inflate()
 * inflates the layout, attaches it to the parent only when asked, and passes the root to bind().
 * bind() looks up each required child in turn, wraps the included roots in their own ScreenBinding
 * and ItemCardBinding, and throws a NullPointerException naming the first id it cannot find.
 */
package unnamed;

import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class ToolbarLayoutBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final ScreenBinding contentBinding;

    public final ItemCardBinding footerBinding;

    public final Toolbar toolbar;

    private ToolbarLayoutBinding(ConstraintLayout rootView, LinearLayout content,
            ScreenBinding contentBinding, ItemCardBinding footerBinding,
            Toolbar toolbar) {
        this.rootView = rootView;
        this.contentBinding = contentBinding;
        this.footerBinding = footerBinding;
        this.toolbar = toolbar;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ToolbarLayoutBinding inflate(LayoutInflater inflater) {
        // Uses no parent and no attaching, so the caller adds the root view itself.
        return inflate(inflater, null, false);
    }

    public static ToolbarLayoutBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // The layout is inflated without attaching and added by hand, so the returned root is the
        // layout itself. With attachToParent true, the parent must not be null.
        View root = inflater.inflate(LayoutIdentifiers.toolbar_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ToolbarLayoutBinding bind(View rootView) {
        int id;
        missingId:
        {
            // id is set before each lookup, so when a lookup returns null, the labeled break
            // leaves id on the missing view. Example: content and include_content are found but
            // include_footer is not, so the message names include_footer.
            id = ButtonViewIds.layout_content;
            LinearLayout content = (LinearLayout) ViewFinder.findChildView(rootView, id);
            // A missing content view also falls through to the throw, with id still at
            // layout_content.
            if (content != null) {
                id = ButtonViewIds.include_content;
                View contentBinding = ViewFinder.findChildView(rootView, id);
                if (contentBinding != null) {
                    ScreenBinding binding1 = ScreenBinding.bind(contentBinding);
                    id = ButtonViewIds.include_footer;
                    View footerBinding = ViewFinder.findChildView(rootView, id);
                    if (footerBinding != null) {
                        ItemCardBinding binding2 = ItemCardBinding.bind(footerBinding);
                        id = ButtonViewIds.toolbar;
                        Toolbar toolbar = (Toolbar) ViewFinder.findChildView(rootView, id);
                        if (toolbar != null) {
                            return new ToolbarLayoutBinding((ConstraintLayout) rootView, content, binding1, binding2, toolbar);
                        }
                        break missingId;
                    }
                    break missingId;
                }
            }
        }
        // getResourceName turns the numeric id into its full resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
