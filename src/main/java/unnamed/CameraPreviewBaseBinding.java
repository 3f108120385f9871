/*
 * Abstract binding for the CameraX screen: it holds twelve non-null views, among them the
 * PreviewView for the camera feed, the flash and switch-camera buttons, the selfie button, an
 * image preview view and the accept and cancel texts. The concrete subclass fills them once in the
 * constructor, and the static helpers inflate or bind activity_camera_x through the library's
 * default component.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvavan.storekeeper.R;

/**
 * Binding base for activity_camera_x.xml: its views with ids and its variables. CameraPreviewBaseBindingImpl binds them.
 */
public abstract class CameraPreviewBaseBinding extends ViewDataBinding {
  @NonNull
  public final ImageView buttonFlash;

  @NonNull
  public final ImageView buttonSwitchCamera;

  @NonNull
  public final Button buttonTakeSelfie;

  @NonNull
  public final LinearLayout containerFlash;

  @NonNull
  public final ImageView imageViewImagePreview;

  @NonNull
  public final RelativeLayout layoutContainer;

  @NonNull
  public final RelativeLayout layoutCamera;

  @NonNull
  public final ConstraintLayout layoutRoot;

  /**
   * A CameraX Preview use case needs this view's surface provider before it can draw frames into
   * it.
   */
  @NonNull
  public final PreviewView previewViewCamera;

  @NonNull
  public final TextView textViewAccept;

  @NonNull
  public final TextView textViewCancel;

  @NonNull
  public final View viewDivider;

  /**
   * The views must come in this exact order, because the subclass passes them positionally; two of
   * one type, such as buttonFlash and buttonSwitchCamera, could be swapped without any error.
   */
  protected CameraPreviewBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView buttonFlash,
      ImageView buttonSwitchCamera,
      Button buttonTakeSelfie,
      LinearLayout containerFlash,
      ImageView imageViewImagePreview,
      RelativeLayout layoutContainer,
      RelativeLayout layoutCamera,
      ConstraintLayout layoutRoot,
      PreviewView previewViewCamera,
      TextView textViewAccept,
      TextView textViewCancel,
      View viewDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonFlash = buttonFlash;
    this.buttonSwitchCamera = buttonSwitchCamera;
    this.buttonTakeSelfie = buttonTakeSelfie;
    this.containerFlash = containerFlash;
    this.imageViewImagePreview = imageViewImagePreview;
    this.layoutContainer = layoutContainer;
    this.layoutCamera = layoutCamera;
    this.layoutRoot = layoutRoot;
    this.previewViewCamera = previewViewCamera;
    this.textViewAccept = textViewAccept;
    this.textViewCancel = textViewCancel;
    this.viewDivider = viewDivider;
  }

  /**
   * attachToRoot true adds the inflated screen to root; false uses root only for layout
   * parameters.
   */
  @NonNull
  public static CameraPreviewBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<CameraPreviewBaseBinding>inflateInternal(inflater, R.layout.activity_camera_x, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CameraPreviewBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<CameraPreviewBaseBinding>inflateInternal(inflater, R.layout.activity_camera_x, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view already inflated from activity_camera_x; the layout id picks which binding the
   * library returns.
   */
  public static CameraPreviewBaseBinding bind(@NonNull View view) {
    return (CameraPreviewBaseBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_camera_x);
  }
}
