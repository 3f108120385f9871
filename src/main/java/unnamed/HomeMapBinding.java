/*
 * Exposes typed view references for a map screen layout: top and bottom constraint containers,
 * title and subtitle text, marker, back and location images, an action button and an address
 * navigation step view. The base binding machinery supplies the views to the constructor.
 * Subclasses must implement setViewModel, and they can keep the model in the protected mViewModel
 * field.
 */
package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.valvavan.rennenia.ui.views.home.AddressNavigationStepView;
import com.valvavan.rennenia.viewModels.home.HomeMapViewModel;

public abstract class HomeMapBinding extends ViewDataBinding {
    public final AddressNavigationStepView addressNavigationStep;
    public final Button actionButton;
    public final ImageView backImage;
    public final ImageView locationImage;
    public final ImageView markerImage;
    public final ConstraintLayout topContainer;
    public final ConstraintLayout bottomContainer;
    public final TextView titleText;
    public final TextView subtitleText;
    /**
     * Protected so a concrete binding can store the model passed to setViewModel; nothing in this
     * class assigns it.
     */
    protected HomeMapViewModel mViewModel;

    /**
     * The frame layout and initial-time text arguments are accepted but not kept. The parameter
     * order puts markerImage before backImage and locationImage, so callers must pass views in
     * this order, not in field declaration order.
     */
    protected HomeMapBinding(Object _bindingComponent, View _root, int _localFieldCount
            ,AddressNavigationStepView addressNavigationStepView
            ,Button actionButton
            , ImageView markerImage
            , ImageView backImage
            , ImageView locationImage
            , ConstraintLayout topContainer
            , ConstraintLayout bottomContainer
            ,FrameLayout frameLayout2
            , TextView titleText
            , TextView initialTimeText
            , TextView subtitleText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addressNavigationStep = addressNavigationStepView;
        this.actionButton = actionButton;
        this.markerImage = markerImage;
        this.backImage = backImage;
        this.locationImage = locationImage;
        this.topContainer = topContainer;
        this.bottomContainer = bottomContainer;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    public abstract void setViewModel(HomeMapViewModel viewModel);
}
