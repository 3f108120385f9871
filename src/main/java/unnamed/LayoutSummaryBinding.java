/*
 * Gives typed access to the child views of a summary layout whose root is a ConstraintLayout.
 * bind() looks up each required child by ID in a fixed order and builds the binding only if every
 * lookup succeeds. The first missing view makes it throw a NullPointerException that names that
 * view's resource. The root is not looked up but cast directly, and the same object serves as both
 * rootView and container.
 */
package unnamed;

import androidx.viewbinding.ViewBinding;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class LayoutSummaryBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final Button button;
    public final ImageView icon;
    public final ConstraintLayout container;
    public final TextView title;
    public final FrameLayout previewLayout;
    public final ImageView previewImage;
    public final Button retryButton;
    public final Button confirmButton;

    private LayoutSummaryBinding(ConstraintLayout rootView, Button button, ImageView icon,
            ConstraintLayout container, TextView title, TextView subtitle, FrameLayout previewLayout,
            ImageView previewImage, Button retryButton, Button confirmButton) {
        this.rootView = rootView;
        this.button = button;
        this.icon = icon;
        this.container = container;
        this.title = title;
        this.previewLayout = previewLayout;
        this.previewImage = previewImage;
        this.retryButton = retryButton;
        this.confirmButton = confirmButton;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static LayoutSummaryBinding bind(View view) {
        // id always holds the ID of the lookup in progress, so after a failed lookup it names the
        // missing view; for example, if title is absent, id is still DetailViewIds.title when the
        // error message is built.
        int id = DetailViewIds.button;
        Button button = (Button) view.findViewById(id);
        if (button != null) {
            id = DetailViewIds.icon;
            ImageView icon = (ImageView) view.findViewById(id);
            if (icon != null) {
                // The passed view itself is the container, so a view that is not a
                // ConstraintLayout fails here with a ClassCastException rather than the
                // missing-view error.
                ConstraintLayout container = (ConstraintLayout) view;
                id = DetailViewIds.title;
                TextView title = (TextView) view.findViewById(id);
                if (title != null) {
                    id = DetailViewIds.subtitle;
                    TextView subtitle = (TextView) view.findViewById(id);
                    if (subtitle != null) {
                        id = DetailViewIds.previewLayout;
                        FrameLayout previewLayout = (FrameLayout) view.findViewById(id);
                        if (previewLayout != null) {
                            id = DetailViewIds.previewImage;
                            ImageView previewImage = (ImageView) view.findViewById(id);
                            if (previewImage != null) {
                                id = DetailViewIds.retryButton;
                                Button retryButton = (Button) view.findViewById(id);
                                if (retryButton != null) {
                                    id = DetailViewIds.confirmButton;
                                    Button confirmButton = (Button) view.findViewById(id);
                                    if (confirmButton != null) {
                                        return new LayoutSummaryBinding(container, button, icon, container, title, subtitle,
                                                previewLayout, previewImage, retryButton, confirmButton);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null; getResourceName turns the ID into its full
        // resource name for the message.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
