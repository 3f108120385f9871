/*
 * Abstract data binding base for a screen built around a camera view. It keeps final references to
 * buttons, image views, containers, text views, a toolbar and two nested bindings from the
 * inflated layout. Subclasses supply a view model through bindViewModel. The constructor passes
 * the binding component, root view and local field count to ViewDataBinding, then stores the
 * views.
 */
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

public abstract class ConfirmCameraBinding extends ViewDataBinding {

    /**
     * Each field is set once in the constructor from the argument of the same name and can never
     * be reassigned, since all are final.
     */
    public final Button buttonConfirm;
    public final Button buttonRetry;
    public final TextView titleText;
    public final Button buttonTakePhoto;
    public final ConstraintLayout rootLayout;
    public final ImageView previewImage;
    public final ImageView overlayImage;
    public final RelativeLayout cameraContainer;
    /**
     * layoutLabelExample and topBarBinding are bindings of included layouts, not views, so the
     * views inside them are reached through those objects.
     */
    public final LayoutLabelExampleBinding layoutLabelExample;
    public final RelativeLayout bottomContainer;
    public final LinearLayout actionBar;
    public final ImageHeaderBinding topBarBinding;
    public final RelativeLayout progressContainer;
    public final ValvavanCameraView cameraView;
    public final TextView hintText;
    public final TextView counterText;
    public final Toolbar toolbar;

    /**
     * Not assigned in this class, so it is null until a subclass sets it. It is protected so the
     * subclass and its binding code can read it.
     */
    protected ConfirmCameraViewModel mViewModel;


    /**
     * The argument order must match every caller exactly. Many arguments share a type: four
     * Buttons counting buttonTakePhoto, three ImageViews, three RelativeLayouts, three
     * LinearLayouts and four TextViews. A swapped pair still compiles but wires the wrong view to
     * a field.
     */
    protected ConfirmCameraBinding(Object bindingComponent, View root, int localFieldCount, Button buttonConfirm, Button buttonRetry, TextView titleText, Button buttonTakePhoto, ConstraintLayout rootLayout, ImageView teamIconImage, ImageView backgroundImage, ImageView previewImage, ImageView overlayImage, RelativeLayout cameraContainer, LayoutLabelExampleBinding layoutLabelExample, RelativeLayout bottomContainer, LinearLayout actionBar, ImageHeaderBinding topBarBinding, RelativeLayout progressContainer, LinearLayout contentLayout, LinearLayout actionsLayout, ValvavanCameraView cameraView, TextView messageText, TextView hintText, TextView counterText, Toolbar toolbar) {
        // ViewDataBinding uses localFieldCount to size its table of listeners for observed fields,
        // so it has to match the observable fields the subclass tracks.
        super(bindingComponent, root, localFieldCount);
        this.buttonConfirm = buttonConfirm;
        this.buttonRetry = buttonRetry;
        this.titleText = titleText;
        this.buttonTakePhoto = buttonTakePhoto;
        this.rootLayout = rootLayout;
        this.previewImage = previewImage;
        this.overlayImage = overlayImage;
        this.cameraContainer = cameraContainer;
        this.layoutLabelExample = layoutLabelExample;
        this.bottomContainer = bottomContainer;
        this.actionBar = actionBar;
        this.topBarBinding = topBarBinding;
        this.progressContainer = progressContainer;
        this.cameraView = cameraView;
        this.hintText = hintText;
        this.counterText = counterText;
        this.toolbar = toolbar;
    }

    /**
     * Left abstract so the concrete binding decides how the model reaches the layout; nothing in
     * this class calls it.
     */
    public abstract void bindViewModel(ConfirmCameraViewModel viewModel);

}
