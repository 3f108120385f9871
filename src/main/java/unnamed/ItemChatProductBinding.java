/*
 * View binding for a chat product item: inflate builds the layout, bind looks up the image and
 * label children and throws when either is missing, and the ConstraintLayout root serves as both
 * rootView and container.
 */
package unnamed;

import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class ItemChatProductBinding implements ViewBinding {
    public final ConstraintLayout container;
    public final ImageView image;
    public final TextView label;
    private final ConstraintLayout rootView;

    private ItemChatProductBinding(ConstraintLayout rootView2, ImageView image2, ConstraintLayout container2, TextView label2) {
        this.rootView = rootView2;
        this.image = image2;
        this.container = container2;
        this.label = label2;
    }

    public static ItemChatProductBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToParent false and adds the view by hand, so the inflated root
        // itself is returned; parent must be non-null when attachToParent is true.
        View root = inflater.inflate(ItemLayouts.itemLayout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemChatProductBinding bind(View rootView2) {
        int id = ItemViewIds.image;
        ImageView image2 = (ImageView) ViewFinder.findChildById(rootView2, id);
        if (image2 != null) {
            // The root must be a ConstraintLayout or this cast throws ClassCastException.
            ConstraintLayout constraintLayout = (ConstraintLayout) rootView2;
            int id2 = ItemViewIds.label;
            TextView label2 = (TextView) ViewFinder.findChildById(rootView2, id2);
            if (label2 != null) {
                return new ItemChatProductBinding(constraintLayout, image2, constraintLayout, label2);
            }
            // The exception message carries the resource name of the id that was not found.
            throw new NullPointerException("Missing required view with ID: ".concat(rootView2.getResources().getResourceName(id2)));
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView2.getResources().getResourceName(id)));
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
