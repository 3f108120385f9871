/*
 * Binding base over the activity_confirm_camera_rappifavor layout. Fourteen views with ids are
 * held as public final fields, set once by the subclass constructor. Among them, the toolbar is a
 * nested binding and startView is a camera view. A single bindable view model is stored here,
 * while its setter is left to the subclass. Callers obtain the binding through inflate or bind,
 * then pass the model with setViewModel; getViewModel only reads the stored field.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvavan.camera.ui.ValvavanCameraView;
import com.valvavan.rennenia.ui.viewModels.ConfirmCameraRappifavorViewModel;
import com.valvavan.storekeeper.R;

/**
 * Binding base for activity_confirm_camera_rappifavor.xml: its views with ids and its variables. AbstractConfirmCameraBindingImpl binds them.
 */
public abstract class AbstractConfirmCameraBinding extends ViewDataBinding {
  @NonNull
  public final ImageView retakeView;

  @NonNull
  public final Button buttonTakePhoto;

  @NonNull
  public final FrameLayout containerCamera;

  @NonNull
  public final RelativeLayout loadingView;

  @NonNull
  public final ImageView imageViewImagePreview;

  @NonNull
  public final ImageView imageViewLabel;

  @NonNull
  public final ImageView imageViewMenu;

  @NonNull
  public final LinearLayout layoutButton;

  @NonNull
  public final RelativeLayout photoView;

  @NonNull
  public final LinearLayout layoutInstructions;

  /**
   * The toolbar comes from an included layout, so it is exposed as that layout's binding and its
   * views are reached through it.
   */
  @NonNull
  public final ViewToolbarBinding toolbar;

  @NonNull
  public final ValvavanCameraView startView;

  @NonNull
  public final TextView textViewMenu;

  @NonNull
  public final TextView textViewTag;

  @Bindable
  protected ConfirmCameraRappifavorViewModel viewModel;

  /**
   * The subclass passes each view found in the inflated tree, in this parameter order, plus its
   * count of observed local fields.
   */
  protected AbstractConfirmCameraBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView retakeView,
      Button buttonTakePhoto,
      FrameLayout containerCamera,
      RelativeLayout loadingView,
      ImageView imageViewImagePreview,
      ImageView imageViewLabel,
      ImageView imageViewMenu,
      LinearLayout layoutButton,
      RelativeLayout photoView,
      LinearLayout layoutInstructions,
      ViewToolbarBinding toolbar,
      ValvavanCameraView startView,
      TextView textViewMenu,
      TextView textViewTag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.retakeView = retakeView;
    this.buttonTakePhoto = buttonTakePhoto;
    this.containerCamera = containerCamera;
    this.loadingView = loadingView;
    this.imageViewImagePreview = imageViewImagePreview;
    this.imageViewLabel = imageViewLabel;
    this.imageViewMenu = imageViewMenu;
    this.layoutButton = layoutButton;
    this.photoView = photoView;
    this.layoutInstructions = layoutInstructions;
    this.toolbar = toolbar;
    this.startView = startView;
    this.textViewMenu = textViewMenu;
    this.textViewTag = textViewTag;
  }

  /**
   * The nullable annotation allows null; what the views do with a missing model is up to the
   * subclass.
   */
  public abstract void setViewModel(@Nullable ConfirmCameraRappifavorViewModel viewModel);

  @Nullable
  public ConfirmCameraRappifavorViewModel getViewModel() {
    // Returns the last model passed to setViewModel, or null before any call.
    return viewModel;
  }

  @NonNull
  public static AbstractConfirmCameraBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, root only lends layout parameters and the caller adds the view
    // itself.
    return ViewDataBinding.<AbstractConfirmCameraBinding>inflateInternal(inflater, R.layout.activity_confirm_camera_rappifavor, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AbstractConfirmCameraBinding inflate(@NonNull LayoutInflater inflater) {
    // Variant with no parent, so the root view is not measured against a container's parameters
    // until added.
    return ViewDataBinding.<AbstractConfirmCameraBinding>inflateInternal(inflater, R.layout.activity_confirm_camera_rappifavor, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  public static AbstractConfirmCameraBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout in its binding, without inflating again.
    return (AbstractConfirmCameraBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_confirm_camera_rappifavor);
  }
}
