package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.valvavan.camera.ui.ValvavanCameraView;
import com.valvavan.rennenia.viewModels.ConfirmCameraViewModel;

/**
 * Holds the views of the camera confirmation layout for data binding. The concrete subclass
 * implements bindViewModel to attach the view model.
 */
public abstract class ConfirmCameraBinding extends ViewDataBinding {

    public final Button confirmButton;
    public final Button retakeButton;
    public final TextView titleText;
    public final Button continueButton;
    public final ConstraintLayout photoCountCta;
    public final ImageView layoutImage;
    public final ImageView icTooltipImage;
    public final RelativeLayout captureContainer;
    public final CameraFooterBinding footerBinding;
    public final RelativeLayout scanContainer;
    public final LinearLayout liquidColorContainer;
    public final TopBarBinding topBarBinding;
    public final RelativeLayout successErrorContainerLayout;
    public final ValvavanCameraView valvavanCameraView;
    public final TextView captureTitle;
    public final TextView captureSubtitle;
    public final Toolbar toolbar;

    /**
     * The constructor never sets this field, so it stays null until bindViewModel sets it.
     */
    protected ConfirmCameraViewModel viewModel;


    /**
     * The argument order must match every caller exactly. Many arguments share a type: four
     * Buttons counting continueButton, three ImageViews, three RelativeLayouts, three
     * LinearLayouts and four TextViews. A swapped pair still compiles but wires the wrong view to
     * a field.
     */
    protected ConfirmCameraBinding(Object bindingComponent, View root, int localFieldCount, Button confirmButton, Button retakeButton, TextView titleText, Button continueButton, ConstraintLayout photoCountCta, ImageView teamIconImage, ImageView backgroundImage, ImageView layoutImage, ImageView icTooltipImage, RelativeLayout captureContainer, CameraFooterBinding footerBinding, RelativeLayout scanContainer, LinearLayout liquidColorContainer, TopBarBinding topBarBinding, RelativeLayout successErrorContainerLayout, LinearLayout contentLayout, LinearLayout actionsLayout, ValvavanCameraView valvavanCameraView, TextView messageText, TextView captureTitle, TextView captureSubtitle, Toolbar toolbar) {
        // localFieldCount is how many observable fields the base class tracks for this layout.
        super(bindingComponent, root, localFieldCount);
        this.confirmButton = confirmButton;
        this.retakeButton = retakeButton;
        this.titleText = titleText;
        this.continueButton = continueButton;
        this.photoCountCta = photoCountCta;
        this.layoutImage = layoutImage;
        this.icTooltipImage = icTooltipImage;
        this.captureContainer = captureContainer;
        this.footerBinding = footerBinding;
        this.scanContainer = scanContainer;
        this.liquidColorContainer = liquidColorContainer;
        this.topBarBinding = topBarBinding;
        this.successErrorContainerLayout = successErrorContainerLayout;
        this.valvavanCameraView = valvavanCameraView;
        this.captureTitle = captureTitle;
        this.captureSubtitle = captureSubtitle;
        this.toolbar = toolbar;
    }

    /**
     * Implementations attach the given view model to the layout. The model is kept in the
     * protected viewModel field.
     */
    public abstract void bindViewModel(ConfirmCameraViewModel viewModel);

}
