/*
 * View binding for a constraint-layout screen holding a checkbox container, a graphic overlay,
 * several radio buttons and their radio group. Both inflate overloads inflate without attaching,
 * add the root to the parent only when asked, and then hand the root to bind. bind looks each view
 * up by id in a fixed order. It either builds the binding from the views it found or throws,
 * naming the first id that was missing.
 */
package unnamed;

import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.valvavan.camera.mlKit.camera.GraphicOverlay;

public final class CameraOverlayBinding implements ViewBinding {
    public final LinearLayout containerCheckboxes;
    public final GraphicOverlay graphicOverlay;
    public final RadioButton optionUp;
    public final RadioButton optionDown;
    public final RadioButton optionRight;
    public final RadioButton optionCenter;
    public final RadioGroup optionGroup;
    /**
     * The inflated root, cast to ConstraintLayout in bind and returned by getRoot.
     */
    private final ConstraintLayout rootView;

    // extraOption is looked up by bind() but not kept in a field
    private CameraOverlayBinding(ConstraintLayout rootView, LinearLayout container, GraphicOverlay overlay, RadioButton option1, RadioButton option2, RadioButton extraOption, RadioButton option3, RadioButton option4, RadioGroup optionGroup) {
        this.rootView = rootView;
        this.containerCheckboxes = container;
        this.graphicOverlay = overlay;
        // The arguments map by position: the fourth and fifth become up and down, and the seventh
        // and eighth become right and center.
        this.optionUp = option1;
        this.optionDown = option2;
        this.optionRight = option3;
        this.optionCenter = option4;
        this.optionGroup = optionGroup;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static CameraOverlayBinding inflate(LayoutInflater inflater) {
        // Passing a null parent means no parent layout params are applied to the root.
        return inflate(inflater, null, false);
    }

    public static CameraOverlayBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches by itself, and the view is added afterwards only on request.
        // When attachToParent is true, parent must be non-null because addView is called on it.
        View root = inflater.inflate(LayoutIds4.cameraOverlay, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static CameraOverlayBinding bind(View rootView) {
        // i always holds the id currently being looked up, so a null result falls out of the
        // nesting to the throw with i still naming that view. For example, if the overlay is found
        // but option1 is not, the message names DetailViewIds.option1.
        int i = DetailViewIds.container;
        LinearLayout linearLayout = (LinearLayout) rootView.findViewById(i);
        if (linearLayout != null) {
            i = DetailViewIds.overlay;
            GraphicOverlay graphicOverlay = (GraphicOverlay) rootView.findViewById(i);
            if (graphicOverlay != null) {
                i = DetailViewIds.option1;
                RadioButton radioButton = (RadioButton) rootView.findViewById(i);
                if (radioButton != null) {
                    i = DetailViewIds.option2;
                    RadioButton radioButton2 = (RadioButton) rootView.findViewById(i);
                    if (radioButton2 != null) {
                        i = DetailViewIds.extraOption;
                        RadioButton radioButton3 = (RadioButton) rootView.findViewById(i);
                        if (radioButton3 != null) {
                            i = DetailViewIds.option3;
                            RadioButton radioButton4 = (RadioButton) rootView.findViewById(i);
                            if (radioButton4 != null) {
                                i = DetailViewIds.option4;
                                RadioButton radioButton5 = (RadioButton) rootView.findViewById(i);
                                if (radioButton5 != null) {
                                    i = DetailViewIds.optionGroup;
                                    RadioGroup radioGroup = (RadioGroup) rootView.findViewById(i);
                                    if (radioGroup != null) {
                                        // The root must be a ConstraintLayout, or this cast throws
                                        // ClassCastException.
                                        return new CameraOverlayBinding((ConstraintLayout) rootView, linearLayout, graphicOverlay, radioButton, radioButton2, radioButton3, radioButton4, radioButton5, radioGroup);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
