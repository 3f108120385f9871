/*
 * Abstract data-binding class for the safe-place photo confirmation screen. It exposes the camera
 * view, the preview frame and image, the take, retake and confirm buttons, the top and bottom bars
 * with title and back icon, and an included description binding. It also holds the bindable
 * SafePlaceViewModel, which generated subclasses set through setViewModel. inflate builds an
 * instance from the activity_confirmation_safe_place_photo layout through the default binding
 * component.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvavan.camera.ui.ValvavanCameraView;
import com.valvavan.rennenia.ui.viewModels.SafePlaceViewModel;
import com.valvavan.storekeeper.R;

public abstract class SafePlacePhotoBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonConfirmPhoto;

  @NonNull
  public final ImageView buttonTake;

  @NonNull
  public final Button buttonTakeOtherPhoto;

  @NonNull
  public final RelativeLayout layoutContainer;

  @NonNull
  public final LinearLayout buttonsLayout;

  @NonNull
  public final FrameLayout previewFrame;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatImageView imageViewBack;

  @NonNull
  public final ImageView imageViewImagePreview;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final RelativeLayout topLayout;

  /**
   * Nested binding for the included description layout; that layout's views are reached through
   * this field rather than as direct fields here.
   */
  @NonNull
  public final FragmentDescriptionSafePlacePhotoBinding layoutPhotoDescription;

  @NonNull
  public final ValvavanCameraView valvavanCameraView;

  @Bindable
  protected SafePlaceViewModel mViewModel;

  protected SafePlacePhotoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button buttonConfirmPhoto, ImageView buttonTake, Button buttonTakeOtherPhoto, LinearLayout buttonFrame,
      RelativeLayout layoutContainer, LinearLayout buttonsLayout, FrameLayout previewFrame,
      AppCompatTextView titleText, AppCompatImageView imageViewBack, ImageView imageViewImagePreview,
      LinearLayout bottomLayout, RelativeLayout topLayout, FragmentDescriptionSafePlacePhotoBinding layoutPhotoDescription,
      ValvavanCameraView valvavanCameraView) {
    // buttonFrame is accepted but not kept as a field.
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonConfirmPhoto = buttonConfirmPhoto;
    this.buttonTake = buttonTake;
    this.buttonTakeOtherPhoto = buttonTakeOtherPhoto;
    this.layoutContainer = layoutContainer;
    this.buttonsLayout = buttonsLayout;
    this.previewFrame = previewFrame;
    this.titleText = titleText;
    this.imageViewBack = imageViewBack;
    this.imageViewImagePreview = imageViewImagePreview;
    this.bottomLayout = bottomLayout;
    this.topLayout = topLayout;
    this.layoutPhotoDescription = layoutPhotoDescription;
    this.valvavanCameraView = valvavanCameraView;
  }

  public abstract void setViewModel(@Nullable SafePlaceViewModel viewModel);

  @Nullable
  public SafePlaceViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static SafePlacePhotoBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default binding component through the deprecated two-argument overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SafePlacePhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root to a view
    // hierarchy; the generic result is inferred as this binding type.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_confirmation_safe_place_photo, null, false, component);
  }
}
