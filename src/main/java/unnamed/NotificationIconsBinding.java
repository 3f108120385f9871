/*
 * View binding for a layout with two ConstraintLayouts, three ImageViews and a title TextView.
 * bind searches the given view for each id in turn and throws NullPointerException naming the
 * first missing resource. inflate attaches the layout to a parent and binds that parent, which
 * becomes the root.
 */
package unnamed;

import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import java.util.Objects;

public final class NotificationIconsBinding implements ViewBinding {
    /**
     * Holds the view found under ResourceIdsMain.innerLayout, the second layout that bind
     * requires.
     */
    public final ConstraintLayout firstLayout;
    public final ImageView firstIcon;
    /**
     * The view passed to bind; after inflate this is the parent ViewGroup, not the inflated
     * layout.
     */
    private final View rootView;
    public final ImageView secondIcon;
    public final ImageView thirdIcon;
    public final TextView titleText;

    private NotificationIconsBinding(View view, ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2, ImageView imageView, ImageView imageView2, ImageView imageView3, TextView textView) {
        this.rootView = view;
        this.firstLayout = constraintLayout2;
        this.firstIcon = imageView;
        this.secondIcon = imageView2;
        this.thirdIcon = imageView3;
        this.titleText = textView;
    }

    /**
     * Each lookup runs only if the previous one succeeded, so order matters: with both firstIcon
     * and titleText missing, the exception names firstIcon.
     */
    public static NotificationIconsBinding bind(View view) {
        int id = ResourceIdsMain.outerLayout;
        ConstraintLayout constraintLayout = (ConstraintLayout) ViewFinder.findChildViewById(view, id);
        if (constraintLayout != null) {
            int innerLayoutId = ResourceIdsMain.innerLayout;
            ConstraintLayout constraintLayout2 = (ConstraintLayout) ViewFinder.findChildViewById(view, innerLayoutId);
            if (constraintLayout2 != null) {
                int firstIconId = ResourceIdsMain.firstIcon;
                ImageView imageView = (ImageView) ViewFinder.findChildViewById(view, firstIconId);
                if (imageView != null) {
                    int secondIconId = ResourceIdsMain.secondIcon;
                    ImageView imageView2 = (ImageView) ViewFinder.findChildViewById(view, secondIconId);
                    if (imageView2 != null) {
                        int thirdIconId = ResourceIdsMain.thirdIcon;
                        ImageView imageView3 = (ImageView) ViewFinder.findChildViewById(view, thirdIconId);
                        if (imageView3 != null) {
                            int titleTextId = ResourceIdsMain.titleText;
                            TextView textView = (TextView) ViewFinder.findChildViewById(view, titleTextId);
                            if (textView != null) {
                                return new NotificationIconsBinding(view, constraintLayout, constraintLayout2, imageView, imageView2, imageView3, textView);
                            }
                            id = titleTextId;
                        } else {
                            id = thirdIconId;
                        }
                    } else {
                        id = secondIconId;
                    }
                } else {
                    id = firstIconId;
                }
            } else {
                id = innerLayoutId;
            }
        }
        // id holds the id of the first lookup that returned null; if outerLayout is missing, no
        // branch reassigns it, so it still names outerLayout.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static NotificationIconsBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        // A null parent fails here because the layout can only be attached to, and searched from,
        // a parent.
        Objects.requireNonNull(viewGroup, "parent");
        // With a non-null root and no attachToRoot argument, LayoutInflater adds the inflated
        // views to viewGroup.
        layoutInflater.inflate(LayoutIds5.notificationIconsLayout, viewGroup);
        return bind(viewGroup);
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }
}
