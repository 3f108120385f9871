/*
 * View binding for a step row. bind looks up nine required child views by id inside a
 * RelativeLayout root and builds the binding only when every one is found. inflate creates the
 * layout first and then calls bind. The first view not found stops the search and raises
 * NullPointerException naming that id. Public fields give callers direct access to the found
 * views, and getRoot returns the root.
 */
package unnamed;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.airbnb.lottie.LottieAnimationView;

public final class ProductsStepBinding implements ViewBinding {

    /**
     * Private, so callers reach the root only through getRoot, typed as RelativeLayout.
     */
    private final RelativeLayout rootView;
    public final AppCompatImageView image;
    public final ImageView badge;
    public final RelativeLayout container;
    public final LottieAnimationView animation;
    public final ProgressBar progress;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView counterText;

    private ProductsStepBinding(RelativeLayout root,
                                AppCompatImageView image,
                                ImageView badge,
                                RelativeLayout container,
                                LinearLayout info,
                                LottieAnimationView animation,
                                ProgressBar progress,
                                TextView titleText,
                                TextView subtitleText,
                                TextView counterText) {
        this.rootView = root;
        this.image = image;
        this.badge = badge;
        this.container = container;
        this.animation = animation;
        this.progress = progress;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.counterText = counterText;
    }

    public static ProductsStepBinding bind(View root) {
        // id always holds the id of the view being looked up, so after a failed lookup it names
        // exactly that view. If image and badge are found but container is not, id still equals
        // StepViewIds.container when the chain falls through to the throw.
        int id = StepViewIds.image;
        AppCompatImageView image = ViewBindings.findChildViewById(root, id);
        // Each nested check runs only when the previous view was found, so lookups happen in this
        // fixed order.
        if (image != null) {
            id = StepViewIds.badge;
            ImageView badge = ViewBindings.findChildViewById(root, id);
            if (badge != null) {
                id = StepViewIds.container;
                RelativeLayout container = ViewBindings.findChildViewById(root, id);
                if (container != null) {
                    id = StepViewIds.info;
                    LinearLayout info = ViewBindings.findChildViewById(root, id);
                    if (info != null) {
                        id = StepViewIds.animation;
                        LottieAnimationView animation = ViewBindings.findChildViewById(root, id);
                        if (animation != null) {
                            id = StepViewIds.progress;
                            ProgressBar progress = ViewBindings.findChildViewById(root, id);
                            if (progress != null) {
                                id = StepViewIds.titleText;
                                TextView titleText = ViewBindings.findChildViewById(root, id);
                                if (titleText != null) {
                                    id = StepViewIds.subtitleText;
                                    TextView subtitleText = ViewBindings.findChildViewById(root, id);
                                    if (subtitleText != null) {
                                        id = StepViewIds.counterText;
                                        TextView counterText = ViewBindings.findChildViewById(root, id);
                                        if (counterText != null) {
                                            // The cast throws ClassCastException if the root is
                                            // not a RelativeLayout, even when all children exist.
                                            return new ProductsStepBinding((RelativeLayout) root,
                                                    image,
                                                    badge,
                                                    container,
                                                    info,
                                                    animation,
                                                    progress,
                                                    titleText,
                                                    subtitleText,
                                                    counterText);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the numeric id into its package:type/entry name for the message.
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static ProductsStepBinding inflate(LayoutInflater inflater,
                                              ViewGroup parent,
                                              boolean attachToParent) {
        // Inflating against the parent without attaching gives the root that parent's layout
        // params. Attaching is done separately, so bind always receives the inflated root itself.
        View root = inflater.inflate(StepLayoutIds.productsStep, parent, false);
        if (attachToParent) {
            // parent must be non-null when attachToParent is true, or addView throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }
}
