/*
 * Holds typed handles to the camera confirmation screen's views and its included toolbar binding,
 * plus a view-model slot. Static factories either inflate the layout or bind a view already
 * inflated from it. The subclass supplies the views from its mapped array and handles rebinding.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvavan.storekeeper.R;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.valvavan.camera.ui.ValvavanCameraView;
import com.valvavan.rennenia.ui.viewModels.ConfirmCameraRappifavorViewModel;

/**
 * Binding base for activity_confirm_camera_valvavan_favor.xml: the views and variables that its callers use.
 */
public abstract class ActivityConfirmCameraValvavanFavorBinding extends ViewDataBinding {
  /**
   * A nested binding, not a view: reach the toolbar's own views through it.
   */
  @NonNull
  public final ViewToolbarBinding layoutToolbar;

  /**
   * Camera widget from the app's camera module; this binding only keeps the reference and never
   * starts or stops it.
   */
  @NonNull
  public final ValvavanCameraView valvavanCameraView;

  @NonNull
  public final RelativeLayout layoutContainer;

  @NonNull
  public final ImageView imageViewImagePreview;

  /**
   * Declared as an ImageView even though it acts as a button, so set any click handling on it
   * directly.
   */
  @NonNull
  public final ImageView buttonSwitchCamera;

  @NonNull
  public final Button buttonTake;

  @NonNull
  public final TextView textViewFavorMenu;

  @NonNull
  public final TextView textViewFavorTag;

  /**
   * Written by the subclass's setViewModel, which also notifies observers of BR.viewModel.
   */
  @Bindable
  protected ConfirmCameraRappifavorViewModel mViewModel;

  /**
   * Each view argument is stored exactly as the subclass took it from its mapped array. The
   * argument order must match the subclass's casts.
   */
  protected ActivityConfirmCameraValvavanFavorBinding(Object _bindingComponent, View _root, int _localFieldCount, ViewToolbarBinding layoutToolbar, ValvavanCameraView valvavanCameraView, RelativeLayout layoutContainer, ImageView imageViewImagePreview, ImageView buttonSwitchCamera, Button buttonTake, TextView textViewFavorMenu, TextView textViewFavorTag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutToolbar = layoutToolbar;
    this.valvavanCameraView = valvavanCameraView;
    this.layoutContainer = layoutContainer;
    this.imageViewImagePreview = imageViewImagePreview;
    this.buttonSwitchCamera = buttonSwitchCamera;
    this.buttonTake = buttonTake;
    this.textViewFavorMenu = textViewFavorMenu;
    this.textViewFavorTag = textViewFavorTag;
  }

  public abstract void setViewModel(@Nullable ConfirmCameraRappifavorViewModel viewModel);

  @Nullable
  public ConfirmCameraRappifavorViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityConfirmCameraValvavanFavorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ActivityConfirmCameraValvavanFavorBinding>inflateInternal(inflater, R.layout.activity_confirm_camera_valvavan_favor, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates detached from any parent; the caller attaches the returned root.
   */
  @NonNull
  public static ActivityConfirmCameraValvavanFavorBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ActivityConfirmCameraValvavanFavorBinding>inflateInternal(inflater, R.layout.activity_confirm_camera_valvavan_favor, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  /**
   * Expects a view inflated from activity_confirm_camera_valvavan_favor; the result is cast to
   * this type.
   */
  public static ActivityConfirmCameraValvavanFavorBinding bind(@NonNull View view) {
    return (ActivityConfirmCameraValvavanFavorBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_confirm_camera_valvavan_favor);
  }
}
