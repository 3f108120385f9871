/*
 * Binds the liveness-with-movement screen: a ConstraintLayout root holding the toolbar, the title
 * and error texts, a FaceFrameOval status view and a GraphicOverlay. inflate builds the layout and
 * hands its root to bind. bind resolves the five children by id in a fixed order and throws as
 * soon as one is missing.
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

import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.valvavan.camera.mlKit.camera.GraphicOverlay;
import com.valvavan.rumio.ui.views.FaceFrameOval;

/**
 * View binding for identity_liveness_with_movement.xml: the views its callers use.
 */
public final class IdentityLivenessWithMovementBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView errorMessage;

  @NonNull
  public final FaceFrameOval statusView;

  @NonNull
  public final GraphicOverlay graphicOverlay;

  private IdentityLivenessWithMovementBinding(@NonNull ConstraintLayout rootView, @NonNull Toolbar toolbar, @NonNull TextView titleText, @NonNull TextView errorMessage, @NonNull FaceFrameOval statusView, @NonNull GraphicOverlay graphicOverlay) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.titleText = titleText;
    this.errorMessage = errorMessage;
    this.statusView = statusView;
    this.graphicOverlay = graphicOverlay;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IdentityLivenessWithMovementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IdentityLivenessWithMovementBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent only supplies layout parameters here; the attach is done by hand below, so the
    // root is added at most once.
    View root = inflater.inflate(R.layout.identity_liveness_with_movement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IdentityLivenessWithMovementBinding bind(@NonNull View rootView) {
    // The variable id holds the view id looked up last, reported if it is missing.
    int id;
    // Lookups run in field order: toolbar, titleText, errorMessage, statusView, graphicOverlay.
    // Example: with statusView absent, the first three are found and id still holds
    // R.id.statusView at the break. The exception then names that id, and graphicOverlay is never
    // looked up.
    missingId: {
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }
      id = R.id.errorMessage;
      TextView errorMessage = ViewBindings.findChildViewById(rootView, id);
      if (errorMessage == null) {
        break missingId;
      }
      id = R.id.statusView;
      FaceFrameOval statusView = ViewBindings.findChildViewById(rootView, id);
      if (statusView == null) {
        break missingId;
      }
      id = R.id.graphicOverlay;
      GraphicOverlay graphicOverlay = ViewBindings.findChildViewById(rootView, id);
      if (graphicOverlay == null) {
        break missingId;
      }
      // The root is cast to ConstraintLayout, so a root of any other type throws
      // ClassCastException.
      return new IdentityLivenessWithMovementBinding((ConstraintLayout) rootView, toolbar, titleText, errorMessage, statusView, graphicOverlay);
    }
    // getResourceName turns the numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
