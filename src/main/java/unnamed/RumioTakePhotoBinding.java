/*
 * Holds the views of the take-photo screen, found once so callers reach them as fields. inflate
 * builds the layout and passes its root to bind; bind looks up each required view by id in a fixed
 * order, wraps the two included layouts in their own bindings, and builds the binding only when
 * every view is present. The first missing view ends the search, and its resource name goes into a
 * NullPointerException, so a layout without one of these views fails at bind time rather than on
 * first use.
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
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.airbnb.lottie.LottieAnimationView;
import com.valvavan.rumio.rumiocamera.ui.liveCamera.CameraSourcePreview;
import com.valvavan.rumio.rumiocamera.ui.liveCamera.GraphicOverlay;

/**
 * View binding for rumio_take_photo.xml: the views its callers use.
 */
public final class RumioTakePhotoBinding implements ViewBinding {
  /**
   * The layout's root, returned by getRoot; bind casts the view it is given to ConstraintLayout,
   * so that view must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CameraSourcePreview cameraPreview;

  @NonNull
  public final GraphicOverlay graphicOverlay;

  @NonNull
  public final ImageView imageViewFrame;

  @NonNull
  public final FrameLayout frameContainerInformation;

  @NonNull
  public final ImageView tutorialImage;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final ImageView closeButton;

  /**
   * Bindings of the two included layouts, built from the included roots, so the views inside them
   * are reached through these fields.
   */
  @NonNull
  public final LayoutRumioCameraActionsBinding layoutRumioCameraActions;

  @NonNull
  public final LayoutRumioDocumentPreviewBinding layoutRumioDocumentPreview;

  private RumioTakePhotoBinding(@NonNull ConstraintLayout rootView, @NonNull CameraSourcePreview cameraPreview, @NonNull GraphicOverlay graphicOverlay, @NonNull ImageView imageViewFrame, @NonNull FrameLayout frameContainerInformation, @NonNull ImageView tutorialImage, @NonNull LottieAnimationView animationView, @NonNull TextView hintText, @NonNull TextView messageText, @NonNull ImageView closeButton, @NonNull LayoutRumioCameraActionsBinding layoutRumioCameraActions, @NonNull LayoutRumioDocumentPreviewBinding layoutRumioDocumentPreview) {
    this.rootView = rootView;
    this.cameraPreview = cameraPreview;
    this.graphicOverlay = graphicOverlay;
    this.imageViewFrame = imageViewFrame;
    this.frameContainerInformation = frameContainerInformation;
    this.tutorialImage = tutorialImage;
    this.animationView = animationView;
    this.hintText = hintText;
    this.messageText = messageText;
    this.closeButton = closeButton;
    this.layoutRumioCameraActions = layoutRumioCameraActions;
    this.layoutRumioDocumentPreview = layoutRumioDocumentPreview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RumioTakePhotoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RumioTakePhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates against parent only to take its layout params and attaches by hand afterwards;
    // passing true here would make inflate return parent instead of the layout root, and bind
    // would then search the wrong view. When attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.rumio_take_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RumioTakePhotoBinding bind(@NonNull View rootView) {
    // The variable id holds the view id looked up last, reported if it is missing.
    int id;
    // A break out of this labelled block skips the return and lands on the error below, with id
    // still holding the view that was not found. Views are checked in the order declared, so only
    // the first missing one is reported: with both hintText and closeButton gone, the message
    // names hintText.
    missingId: {
      id = R.id.cameraPreview;
      CameraSourcePreview cameraPreview = ViewBindings.findChildViewById(rootView, id);
      if (cameraPreview == null) {
        break missingId;
      }
      id = R.id.graphicOverlay;
      GraphicOverlay graphicOverlay = ViewBindings.findChildViewById(rootView, id);
      if (graphicOverlay == null) {
        break missingId;
      }
      id = R.id.imageViewFrame;
      ImageView imageViewFrame = ViewBindings.findChildViewById(rootView, id);
      if (imageViewFrame == null) {
        break missingId;
      }
      id = R.id.frameContainerInformation;
      FrameLayout frameContainerInformation = ViewBindings.findChildViewById(rootView, id);
      if (frameContainerInformation == null) {
        break missingId;
      }
      id = R.id.tutorialImage;
      ImageView tutorialImage = ViewBindings.findChildViewById(rootView, id);
      if (tutorialImage == null) {
        break missingId;
      }
      id = R.id.animationView;
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }
      id = R.id.hintText;
      TextView hintText = ViewBindings.findChildViewById(rootView, id);
      if (hintText == null) {
        break missingId;
      }
      id = R.id.messageText;
      TextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }
      id = R.id.closeButton;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }
      id = R.id.layoutRumioCameraActions;
      // An included layout is found as a plain View and then handed to its own binding's bind,
      // which makes its own checks and may throw for views missing inside it.
      View layoutRumioCameraActions_ = ViewBindings.findChildViewById(rootView, id);
      if (layoutRumioCameraActions_ == null) {
        break missingId;
      }
      LayoutRumioCameraActionsBinding layoutRumioCameraActions = LayoutRumioCameraActionsBinding.bind(layoutRumioCameraActions_);
      id = R.id.layoutRumioDocumentPreview;
      View layoutRumioDocumentPreview_ = ViewBindings.findChildViewById(rootView, id);
      if (layoutRumioDocumentPreview_ == null) {
        break missingId;
      }
      LayoutRumioDocumentPreviewBinding layoutRumioDocumentPreview = LayoutRumioDocumentPreviewBinding.bind(layoutRumioDocumentPreview_);
      return new RumioTakePhotoBinding((ConstraintLayout) rootView, cameraPreview, graphicOverlay, imageViewFrame, frameContainerInformation, tutorialImage, animationView, hintText, messageText, closeButton, layoutRumioCameraActions, layoutRumioDocumentPreview);
    }
    // getResourceName turns the id into its full resource name, so the message names the view as
    // the layout file does.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
