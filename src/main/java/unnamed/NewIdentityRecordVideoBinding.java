/*
 * Gives the identity video-recording screen direct references to its countdown, instruction and
 * alert texts, close button, graphic overlay and Lottie movement-bar animation, all under a
 * ConstraintLayout root. inflate creates new_identity_record_video and passes its top view to
 * bind. bind finds the six views by id in a fixed order and builds the binding only when every one
 * exists; otherwise it throws naming the first id not found. The fields are final and non-null, so
 * holders can use them without checks for as long as they keep the binding.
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
import com.valvavan.camera.mlKit.camera.GraphicOverlay;

/**
 * View binding for new_identity_record_video.xml: the views its callers use.
 */
public final class NewIdentityRecordVideoBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the view given to bind, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView textViewCountdown;

  @NonNull
  public final TextView textViewInstruction;

  @NonNull
  public final TextView textViewAlertMessage;

  @NonNull
  public final ImageView imageViewClose;

  @NonNull
  public final GraphicOverlay graphicOverlay;

  @NonNull
  public final LottieAnimationView animationViewMovementBar;

  private NewIdentityRecordVideoBinding(@NonNull ConstraintLayout rootView, @NonNull TextView textViewCountdown, @NonNull TextView textViewInstruction, @NonNull TextView textViewAlertMessage, @NonNull ImageView imageViewClose, @NonNull GraphicOverlay graphicOverlay, @NonNull LottieAnimationView animationViewMovementBar) {
    this.rootView = rootView;
    this.textViewCountdown = textViewCountdown;
    this.textViewInstruction = textViewInstruction;
    this.textViewAlertMessage = textViewAlertMessage;
    this.imageViewClose = imageViewClose;
    this.graphicOverlay = graphicOverlay;
    this.animationViewMovementBar = animationViewMovementBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewIdentityRecordVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewIdentityRecordVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // false keeps the inflated layout as the value passed to bind; the attach is then done by
    // addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.new_identity_record_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewIdentityRecordVideoBinding bind(@NonNull View rootView) {
    // The variable id holds the view id looked up last, reported if it is missing.
    int id;
    // The lookups run in field order and a missing view breaks to the throw. Example: with
    // imageViewClose and graphicOverlay both absent, the message names imageViewClose and the
    // later ids are not searched.
    missingId: {
      id = R.id.textViewCountdown;
      TextView textViewCountdown = ViewBindings.findChildViewById(rootView, id);
      if (textViewCountdown == null) {
        break missingId;
      }
      id = R.id.textViewInstruction;
      TextView textViewInstruction = ViewBindings.findChildViewById(rootView, id);
      if (textViewInstruction == null) {
        break missingId;
      }
      id = R.id.textViewAlertMessage;
      TextView textViewAlertMessage = ViewBindings.findChildViewById(rootView, id);
      if (textViewAlertMessage == null) {
        break missingId;
      }
      id = R.id.imageViewClose;
      ImageView imageViewClose = ViewBindings.findChildViewById(rootView, id);
      if (imageViewClose == null) {
        break missingId;
      }
      id = R.id.graphicOverlay;
      // The generic lookup casts to GraphicOverlay, so a different view type under this id fails
      // with a ClassCastException rather than the missing-view error.
      GraphicOverlay graphicOverlay = ViewBindings.findChildViewById(rootView, id);
      if (graphicOverlay == null) {
        break missingId;
      }
      id = R.id.animationViewMovementBar;
      LottieAnimationView animationViewMovementBar = ViewBindings.findChildViewById(rootView, id);
      if (animationViewMovementBar == null) {
        break missingId;
      }
      // The cast requires the layout's top view to be a ConstraintLayout.
      return new NewIdentityRecordVideoBinding((ConstraintLayout) rootView, textViewCountdown, textViewInstruction, textViewAlertMessage, imageViewClose, graphicOverlay, animationViewMovementBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
