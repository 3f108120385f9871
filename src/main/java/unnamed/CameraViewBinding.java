/*
 * Inflates or attaches the camera layout and looks up its views by ID, failing fast if any is
 * absent. Both inflate overloads end in bind, which checks the views one at a time in a fixed
 * order. It records each ID before looking it up, so the exception names exactly the first missing
 * view. The resulting binding exposes the camera view and four text views for callers to fill.
 */
package unnamed;

import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.valvavan.rumio.rumiocamera.ui.RumioCameraView;

/**
 * Binding for the camera layout. Only the root, camera view, three texts and the alert message are kept as fields,
 * but bind still requires the image and container views to exist.
 */
public final class CameraViewBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RumioCameraView cameraView;

    @NonNull
    public final TextView firstText;

    @NonNull
    public final TextView secondText;

    @NonNull
    public final TextView thirdText;

    @NonNull
    public final TextView textViewAlertMessage;

    private CameraViewBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull ImageView cameraImage,
            @NonNull ConstraintLayout cameraContainer,
            @NonNull RumioCameraView cameraView,
            @NonNull TextView firstText,
            @NonNull TextView secondText,
            @NonNull TextView thirdText,
            @NonNull TextView textViewAlertMessage
    ) {
        this.rootView = rootView;
        this.cameraView = cameraView;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.textViewAlertMessage = textViewAlertMessage;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CameraViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the layout root's layout parameters from XML are not applied
        // and the view is not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CameraViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates detached, then adds the view by hand when asked. With attachToParent
        // true the parent must be non-null, or addView throws a NullPointerException.
        View root = inflater.inflate(LayoutIds4.cameraLayout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CameraViewBinding bind(@NonNull View rootView) {
        // layoutId always holds the ID being searched for, and each success moves it to the next
        // view, so when the nested checks stop early it names the one that failed. For example, if
        // firstText is absent the checks end there and the message names DetailViewIds.firstText.
        int layoutId = DetailViewIds.cameraImage;

        ImageView cameraImage = rootView.findViewById(layoutId);
        if (cameraImage != null) {
            layoutId = DetailViewIds.cameraContainer;

            ConstraintLayout cameraContainer = rootView.findViewById(layoutId);
            if (cameraContainer != null) {
                layoutId = DetailViewIds.cameraView;

                RumioCameraView cameraView = rootView.findViewById(layoutId);
                if (cameraView != null) {
                    layoutId = DetailViewIds.firstText;

                    TextView firstText = rootView.findViewById(layoutId);
                    if (firstText != null) {
                        layoutId = DetailViewIds.secondText;

                        TextView secondText = rootView.findViewById(layoutId);
                        if (secondText != null) {
                            layoutId = DetailViewIds.thirdText;

                            TextView thirdText = rootView.findViewById(layoutId);
                            if (thirdText != null) {
                                layoutId = DetailViewIds.textViewAlertMessage;

                                TextView textViewAlertMessage = rootView.findViewById(layoutId);
                                if (textViewAlertMessage != null) {

                                    // The root itself must be a ConstraintLayout; any other view
                                    // type makes this cast throw ClassCastException.
                                    ConstraintLayout constraintLayout = (ConstraintLayout) rootView;
                                    return new CameraViewBinding(constraintLayout, cameraImage, cameraContainer, cameraView, firstText, secondText, thirdText, textViewAlertMessage);
                                }
                            }
                        }
                    }
                }
            }
        }

        // getResourceName turns the numeric ID into its package:type/name form for the message; an
        // unknown ID makes it throw Resources.NotFoundException instead.
        String missingId = rootView.getResources().getResourceName(layoutId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
