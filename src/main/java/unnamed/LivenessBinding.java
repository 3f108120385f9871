/*
 * Inflates or wraps the liveness layout and looks up its nine views with ids, failing fast when
 * one is absent. Both inflate overloads end in bind, which searches the root for each id in a
 * fixed order inside a labeled block. The first missing view breaks out of the block, and its id,
 * kept in a local, becomes a resource name for the exception. Only when all nine are found is the
 * binding built, with the root cast to ConstraintLayout.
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

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.valvavan.rumio.rumiocamera.ui.liveCamera.CameraSourcePreview;
import com.valvavan.rumio.rumiocamera.ui.liveCamera.GraphicOverlay;

/**
 * View binding for liveness.xml: the views its callers use.
 */
public final class LivenessBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CameraSourcePreview cameraSourcePreview;

  @NonNull
  public final GraphicOverlay graphicOverlay;

  @NonNull
  public final TextView textViewInstructions;

  @NonNull
  public final FrameLayout layoutAnimationContainer;

  @NonNull
  public final ImageView imageViewClose;

  @NonNull
  public final TextView textViewCountdown;

  @NonNull
  public final ImageView imageViewDirection;

  @NonNull
  public final TextView messageTextview;

  @NonNull
  public final LinearLayout layoutValidateIdentity;

  private LivenessBinding(@NonNull ConstraintLayout rootView, @NonNull CameraSourcePreview cameraSourcePreview, @NonNull GraphicOverlay graphicOverlay, @NonNull TextView textViewInstructions, @NonNull FrameLayout layoutAnimationContainer, @NonNull ImageView imageViewClose, @NonNull TextView textViewCountdown, @NonNull ImageView imageViewDirection, @NonNull TextView messageTextview, @NonNull LinearLayout layoutValidateIdentity) {
    this.rootView = rootView;
    this.cameraSourcePreview = cameraSourcePreview;
    this.graphicOverlay = graphicOverlay;
    this.textViewInstructions = textViewInstructions;
    this.layoutAnimationContainer = layoutAnimationContainer;
    this.imageViewClose = imageViewClose;
    this.textViewCountdown = textViewCountdown;
    this.imageViewDirection = imageViewDirection;
    this.messageTextview = messageTextview;
    this.layoutValidateIdentity = layoutValidateIdentity;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LivenessBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LivenessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // With attachToRoot false the parent's layout params still apply, and inflate returns the
    // layout's own root rather than the parent, which is the view bind must search.
    View root = inflater.inflate(R.layout.liveness, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent; with null this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LivenessBinding bind(@NonNull View rootView) {
    // The variable id holds the view id looked up last, reported if it is missing.
    int id;
    missingId: {
      id = R.id.cameraSourcePreview;
      // findChildViewById searches the root's descendants; a root that is not a ViewGroup yields
      // null here.
      CameraSourcePreview cameraSourcePreview = ViewBindings.findChildViewById(rootView, id);
      if (cameraSourcePreview == null) {
        break missingId;
      }
      id = R.id.graphicOverlay;
      GraphicOverlay graphicOverlay = ViewBindings.findChildViewById(rootView, id);
      if (graphicOverlay == null) {
        break missingId;
      }
      id = R.id.textViewInstructions;
      TextView textViewInstructions = ViewBindings.findChildViewById(rootView, id);
      if (textViewInstructions == null) {
        break missingId;
      }
      id = R.id.layoutAnimationContainer;
      FrameLayout layoutAnimationContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutAnimationContainer == null) {
        break missingId;
      }
      id = R.id.imageViewClose;
      ImageView imageViewClose = ViewBindings.findChildViewById(rootView, id);
      if (imageViewClose == null) {
        break missingId;
      }
      id = R.id.textViewCountdown;
      TextView textViewCountdown = ViewBindings.findChildViewById(rootView, id);
      if (textViewCountdown == null) {
        break missingId;
      }
      id = R.id.imageViewDirection;
      ImageView imageViewDirection = ViewBindings.findChildViewById(rootView, id);
      if (imageViewDirection == null) {
        break missingId;
      }
      id = R.id.messageTextview;
      TextView messageTextview = ViewBindings.findChildViewById(rootView, id);
      if (messageTextview == null) {
        break missingId;
      }
      id = R.id.layoutValidateIdentity;
      LinearLayout layoutValidateIdentity = ViewBindings.findChildViewById(rootView, id);
      if (layoutValidateIdentity == null) {
        break missingId;
      }
      // The cast throws ClassCastException if the root of the view given to bind is not a
      // ConstraintLayout.
      return new LivenessBinding((ConstraintLayout) rootView, cameraSourcePreview, graphicOverlay, textViewInstructions, layoutAnimationContainer, imageViewClose, textViewCountdown, imageViewDirection, messageTextview, layoutValidateIdentity);
    }
    // With textViewCountdown absent, id still holds R.id.textViewCountdown, so the message ends in
    // that full resource name, ending ":id/textViewCountdown". An id unknown to the resources
    // would make getResourceName throw instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
