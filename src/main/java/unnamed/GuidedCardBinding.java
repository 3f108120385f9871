/*
 * Inflates or binds a card layout with an action button, icon, title and subtitle, failing with a
 * NullPointerException that names the first view it cannot find. inflate always creates the view
 * detached and attaches it by hand if requested. bind then checks the IDs in a fixed order
 * (button, guideline, icon, title, subtitle) before wrapping the ConstraintLayout root.
 */
package unnamed;

import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

public final class GuidedCardBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Button actionButton;

    @NonNull
    public final ImageView iconImage;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    /**
     * previewGuide is required by bind but not stored; only the root and the four content views
     * become fields.
     */
    private GuidedCardBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull Button actionButton,
            @NonNull Guideline previewGuide,
            @NonNull ImageView iconImage,
            @NonNull TextView titleText,
            @NonNull TextView subtitleText
    ) {
        this.rootView = rootView;
        this.actionButton = actionButton;
        this.iconImage = iconImage;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static GuidedCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // A null parent with attachToParent true fails at addView with a NullPointerException.
        View root = inflater.inflate(LayoutIds4.guidedCardLayout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static GuidedCardBinding bind(@NonNull View rootView) {
        // layoutId advances only after each lookup succeeds, so at the throw it holds the failing
        // ID. If iconImage is missing, the message names DetailViewIds.iconImage.
        int layoutId = DetailViewIds.actionButton;

        Button actionButton = rootView.findViewById(layoutId);
        if (actionButton != null) {
            layoutId = DetailViewIds.previewGuide;

            Guideline previewGuide = rootView.findViewById(layoutId);
            if (previewGuide != null) {
                layoutId = DetailViewIds.iconImage;

                ImageView iconImage = rootView.findViewById(layoutId);
                if (iconImage != null) {
                    layoutId = DetailViewIds.titleText;

                    TextView titleText = rootView.findViewById(layoutId);
                    if (titleText != null) {
                        layoutId = DetailViewIds.subtitleText;

                        TextView subtitleText = rootView.findViewById(layoutId);
                        if (subtitleText != null) {

                            // A root that is not a ConstraintLayout throws ClassCastException
                            // here.
                            ConstraintLayout constraintLayout = (ConstraintLayout) rootView;
                            return new GuidedCardBinding(constraintLayout, actionButton, previewGuide, iconImage, titleText, subtitleText);
                        }
                    }
                }
            }
        }

        // An unknown ID makes getResourceName throw Resources.NotFoundException before this
        // message is built.
        String missingId = rootView.getResources().getResourceName(layoutId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
