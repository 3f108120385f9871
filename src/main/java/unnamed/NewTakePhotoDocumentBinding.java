/*
 * Looks up the views of the document photo screen once and keeps them as final fields, including
 * two nested bindings for the camera actions and document preview layouts. inflate creates the
 * view tree and hands its root to bind; bind looks each view up by id in a fixed order and either
 * builds the binding or throws naming the first id it could not find.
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
import com.valvavan.camera.mlKit.camera.GraphicOverlay;

/**
 * View binding for new_take_photo_document.xml: the views its callers use.
 */
public final class NewTakePhotoDocumentBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the view it is given to ConstraintLayout, so a root of another
   * type fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final GraphicOverlay graphicOverlay;

  @NonNull
  public final ImageView imageViewFrame;

  @NonNull
  public final FrameLayout frameContainerInformation;

  @NonNull
  public final ImageView imageViewPlaceholderDocument;

  @NonNull
  public final LottieAnimationView lottieAnimationView;

  @NonNull
  public final TextView textViewInstruction;

  @NonNull
  public final TextView textViewAlertMessage;

  @NonNull
  public final ImageView buttonClose;

  /**
   * Bound from the included layout's root view, not from views found directly in this layout.
   */
  @NonNull
  public final LayoutRumioCameraActionsBinding layoutRumioCameraActions;

  @NonNull
  public final LayoutRumioDocumentPreviewBinding layoutRumioDocumentPreview;

  /**
   * Private: instances come only from bind, after every view has been found.
   */
  private NewTakePhotoDocumentBinding(@NonNull ConstraintLayout rootView, @NonNull GraphicOverlay graphicOverlay, @NonNull ImageView imageViewFrame, @NonNull FrameLayout frameContainerInformation, @NonNull ImageView imageViewPlaceholderDocument, @NonNull LottieAnimationView lottieAnimationView, @NonNull TextView textViewInstruction, @NonNull TextView textViewAlertMessage, @NonNull ImageView buttonClose, @NonNull LayoutRumioCameraActionsBinding layoutRumioCameraActions, @NonNull LayoutRumioDocumentPreviewBinding layoutRumioDocumentPreview) {
    this.rootView = rootView;
    this.graphicOverlay = graphicOverlay;
    this.imageViewFrame = imageViewFrame;
    this.frameContainerInformation = frameContainerInformation;
    this.imageViewPlaceholderDocument = imageViewPlaceholderDocument;
    this.lottieAnimationView = lottieAnimationView;
    this.textViewInstruction = textViewInstruction;
    this.textViewAlertMessage = textViewAlertMessage;
    this.buttonClose = buttonClose;
    this.layoutRumioCameraActions = layoutRumioCameraActions;
    this.layoutRumioDocumentPreview = layoutRumioDocumentPreview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewTakePhotoDocumentBinding inflate(@NonNull LayoutInflater inflater) {
    // The root comes back unattached; the caller adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewTakePhotoDocumentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the returned root is the inflated
    // view rather than the parent, and parent only supplies layout parameters.
    View root = inflater.inflate(R.layout.new_take_photo_document, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewTakePhotoDocumentBinding bind(@NonNull View rootView) {
    // The variable id holds the view id looked up last, reported if it is missing.
    int id;
    // break missingId jumps past the return to the throw below; the return is reached only when
    // all ten lookups find a view.
    missingId: {
      id = R.id.graphicOverlay;
      // findChildViewById searches the children of rootView; the result's type comes from the
      // variable it is assigned to, so a view of another class with this id fails with
      // ClassCastException.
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
      id = R.id.imageViewPlaceholderDocument;
      ImageView imageViewPlaceholderDocument = ViewBindings.findChildViewById(rootView, id);
      if (imageViewPlaceholderDocument == null) {
        break missingId;
      }
      id = R.id.lottieAnimationView;
      LottieAnimationView lottieAnimationView = ViewBindings.findChildViewById(rootView, id);
      if (lottieAnimationView == null) {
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
      id = R.id.buttonClose;
      ImageView buttonClose = ViewBindings.findChildViewById(rootView, id);
      if (buttonClose == null) {
        break missingId;
      }
      id = R.id.layoutRumioCameraActions;
      // The included layout is first found as a plain View by the id it carries in this layout,
      // then handed to its own binding.
      View layoutRumioCameraActions_ = ViewBindings.findChildViewById(rootView, id);
      if (layoutRumioCameraActions_ == null) {
        break missingId;
      }
      // Bound straight away, so this nested bind runs before the preview id is checked.
      LayoutRumioCameraActionsBinding layoutRumioCameraActions = LayoutRumioCameraActionsBinding.bind(layoutRumioCameraActions_);
      id = R.id.layoutRumioDocumentPreview;
      View layoutRumioDocumentPreview_ = ViewBindings.findChildViewById(rootView, id);
      if (layoutRumioDocumentPreview_ == null) {
        break missingId;
      }
      LayoutRumioDocumentPreviewBinding layoutRumioDocumentPreview = LayoutRumioDocumentPreviewBinding.bind(layoutRumioDocumentPreview_);
      return new NewTakePhotoDocumentBinding((ConstraintLayout) rootView, graphicOverlay, imageViewFrame, frameContainerInformation, imageViewPlaceholderDocument, lottieAnimationView, textViewInstruction, textViewAlertMessage, buttonClose, layoutRumioCameraActions, layoutRumioDocumentPreview);
    }
    // getResourceName gives the id's full name in package:type/entry form, so the message names
    // the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing id in lookup order is reported; later ids are not checked.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
