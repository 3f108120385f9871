/*
 * Finds and holds the views of the camera layout without data binding. bind looks up six child
 * views by id and binds the two panel views through their own binding classes. If any id is
 * missing, it throws a NullPointerException naming the first one it cannot find. inflate builds
 * the layout from LayoutIds4.rumio_camera and then calls bind, so both paths check the same views.
 * The photo guide and the text view must exist but are not kept as fields.
 */
package unnamed;

import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.valvavan.rumio.rumiocamera.ui.RumioCameraView;
import com.valvavan.rumio.ui.views.RectPhotoGuide;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class RumioCameraBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final LottieAnimationView animationView;
    public final RumioCameraToolbarBinding topPanel;
    public final LayoutSummaryBinding bottomPanel;
    public final RumioCameraView cameraView;

    private RumioCameraBinding(ConstraintLayout rootView, LottieAnimationView animationView, RumioCameraToolbarBinding topPanel, LayoutSummaryBinding bottomPanel, RectPhotoGuide imageView, RumioCameraView cameraView, TextView textView) {
        this.rootView = rootView;
        this.animationView = animationView;
        this.topPanel = topPanel;
        this.bottomPanel = bottomPanel;
        this.cameraView = cameraView;
    }

    @NotNull
    public static RumioCameraBinding bind(@NotNull View view) {
        // id always holds the last id looked up, so when a lookup fails the exception names
        // exactly that view.
        int id = DetailViewIds.animation_view;
        LottieAnimationView animationView = (LottieAnimationView) view.findViewById(id);
        if (animationView != null) {
            id = DetailViewIds.top_panel;
            View topPanelView = view.findViewById(id);
            if (topPanelView != null) {
                RumioCameraToolbarBinding topPanel = RumioCameraToolbarBinding.bind(topPanelView);
                id = DetailViewIds.bottom_panel;
                View bottomPanelView = view.findViewById(id);
                if (bottomPanelView != null) {
                    LayoutSummaryBinding bottomPanel = LayoutSummaryBinding.bind(bottomPanelView);
                    id = DetailViewIds.photo_guide;
                    RectPhotoGuide imageView = (RectPhotoGuide) view.findViewById(id);
                    if (imageView != null) {
                        id = DetailViewIds.camera_view;
                        RumioCameraView cameraView = (RumioCameraView) view.findViewById(id);
                        if (cameraView != null) {
                            id = DetailViewIds.text_view;
                            TextView textView = (TextView) view.findViewById(id);
                            if (textView != null) {
                                // The root is cast to ConstraintLayout, so binding a view of
                                // another type throws ClassCastException.
                                return new RumioCameraBinding((ConstraintLayout) view, animationView, topPanel, bottomPanel, imageView, cameraView, textView);
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one lookup returned null. The resource name of that id goes into the
        // message.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @NotNull
    public static RumioCameraBinding inflate(@NotNull LayoutInflater inflater) {
        return inflate(inflater, (ViewGroup) null, false);
    }

    public static RumioCameraBinding inflate(@NotNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToParent false, so parent supplies only layout params, and the view
        // is added by hand below. parent must not be null when attachToParent is true, because
        // addView is called on it.
        View root = inflater.inflate(LayoutIds4.rumio_camera, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }

    @NotNull
    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
