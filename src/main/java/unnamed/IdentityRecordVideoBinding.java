/*
 * Gives typed access to the identity_record_video layout: a countdown text, a close button, a
 * title text, the camera preview with its graphic overlay, and a face animation with its message.
 * The inflate overloads inflate the layout and hand its root to bind. bind looks up each child
 * view by id in a fixed order and builds the binding only if all seven are found. Otherwise it
 * throws, naming the first missing id.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valvavan.storekeeper.R;

import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.airbnb.lottie.LottieAnimationView;
import com.valvavan.rumio.rumiocamera.ui.liveCamera.CameraSourcePreview;
import com.valvavan.rumio.rumiocamera.ui.liveCamera.GraphicOverlay;

/**
 * View binding for identity_record_video.xml: the views its callers use.
 */
public final class IdentityRecordVideoBinding implements ViewBinding {
  /**
   * This is the layout root that getRoot returns. bind casts the passed view to ConstraintLayout,
   * so binding a view of any other type fails with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView countdownText;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final CameraSourcePreview cameraPreview;

  @NonNull
  public final GraphicOverlay overlay;

  @NonNull
  public final LottieAnimationView faceAnimation;

  @NonNull
  public final TextView faceMessage;

  private IdentityRecordVideoBinding(@NonNull ConstraintLayout rootView, @NonNull TextView countdownText, @NonNull ImageView closeButton, @NonNull TextView titleText, @NonNull CameraSourcePreview cameraPreview, @NonNull GraphicOverlay overlay, @NonNull LottieAnimationView faceAnimation, @NonNull TextView faceMessage) {
    this.rootView = rootView;
    this.countdownText = countdownText;
    this.closeButton = closeButton;
    this.titleText = titleText;
    this.cameraPreview = cameraPreview;
    this.overlay = overlay;
    this.faceAnimation = faceAnimation;
    this.faceMessage = faceMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IdentityRecordVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root takes no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IdentityRecordVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The layout is always inflated detached, even when attachToParent is set. LayoutInflater
    // returns the parent itself when asked to attach, but bind needs the layout's own root, so the
    // view is added by hand below instead.
    View root = inflater.inflate(R.layout.identity_record_video, parent, false);
    if (attachToParent) {
      // Requires parent to be non-null whenever attachToParent is true; addView puts the view
      // after the parent's existing children.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IdentityRecordVideoBinding bind(@NonNull View rootView) {
    // The variable id holds the view id looked up last, reported if it is missing.
    int id;
    // Each failed lookup breaks out of this block with id still holding the id that failed, so the
    // code after the block can report it. A full set of views returns from inside the block and
    // never reaches the throw.
    missingId: {
      id = R.id.countdownText;
      TextView countdownText = ViewBindings.findChildViewById(rootView, id);
      if (countdownText == null) {
        break missingId;
      }
      id = R.id.closeButton;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }
      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }
      id = R.id.cameraPreview;
      CameraSourcePreview cameraPreview = ViewBindings.findChildViewById(rootView, id);
      if (cameraPreview == null) {
        break missingId;
      }
      id = R.id.overlay;
      GraphicOverlay overlay = ViewBindings.findChildViewById(rootView, id);
      if (overlay == null) {
        break missingId;
      }
      id = R.id.faceAnimation;
      LottieAnimationView faceAnimation = ViewBindings.findChildViewById(rootView, id);
      if (faceAnimation == null) {
        break missingId;
      }
      id = R.id.faceMessage;
      TextView faceMessage = ViewBindings.findChildViewById(rootView, id);
      if (faceMessage == null) {
        break missingId;
      }
      // Every lookup succeeded by this point; the views are passed in the constructor's parameter
      // order.
      return new IdentityRecordVideoBinding((ConstraintLayout) rootView, countdownText, closeButton, titleText, cameraPreview, overlay, faceAnimation, faceMessage);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so a missing
    // close button is reported by its resource name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
