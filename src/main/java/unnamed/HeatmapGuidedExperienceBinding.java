/*
 * Abstract data-binding base for the heatmap guided-experience layout. The constructor receives
 * the layout's views and keeps five of them as public fields. The two static inflate methods build
 * the binding from R.layout.fragment_heatmap_guided_experience through
 * ViewDataBinding.inflateInternal, and the three-argument one uses DataBindingUtil's default
 * component.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.valvavan.components.ui.button.CountdownButtonView;
import com.valvavan.components.ui.button.OutlinedButtonView;
import com.valvavan.storekeeper.R;

public abstract class HeatmapGuidedExperienceBinding extends ViewDataBinding {

    public final OutlinedButtonView outlinedButton;
    public final LinearLayout layoutContainer;
    public final CountdownButtonView countdownButton;
    public final View divider;
    public final TextView titleText;



    /**
     * The parameter order differs from the field order: countdownButton comes second, linearLayout
     * comes third and feeds layoutContainer, and titleText and divider come near the end, so a
     * subclass must pass views in exactly this sequence.
     */
    protected HeatmapGuidedExperienceBinding(Object object, View root, int localFieldCount, OutlinedButtonView outlinedButton,
                                             CountdownButtonView countdownButton, LinearLayout linearLayout,
                                             Guideline guideline, ShapeableImageView shapeableImageView,
                                             ImageView imageView, ImageView imageView2,
                                             TextView subtitleText, TextView titleText, ConstraintLayout rootLayout, View divider) {
            super(object, root, localFieldCount);
            this.outlinedButton = outlinedButton;
            this.countdownButton = countdownButton;
            this.layoutContainer = linearLayout;
            this.titleText = titleText;
            this.divider = divider;
        }



    /**
     * Uses the default binding component and otherwise matches the four-argument form.
     */
    public static HeatmapGuidedExperienceBinding inflate(LayoutInflater inflater, ViewGroup container, boolean attachToContainer) {
        return inflate(inflater, container, attachToContainer, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates into container, attaching only when attachToContainer is true, and returns the
     * binding that inflateInternal creates with the given component.
     */
    @Deprecated
    public static HeatmapGuidedExperienceBinding inflate(LayoutInflater inflater, ViewGroup container, boolean attachToContainer,
                                                         Object object) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_heatmap_guided_experience, container, attachToContainer, object);
    }
}
