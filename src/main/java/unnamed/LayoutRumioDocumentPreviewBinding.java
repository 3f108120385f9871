/*
 * Finds seven views of layout_rumio_document_preview under its FrameLayout root: a container, two
 * image views and four buttons, kept in final fields. Both inflate methods lead to bind, which
 * checks the ids in declaration order and builds the binding only after all seven are found. A
 * missing id ends the search at once and is thrown as a NullPointerException naming that id, so
 * later ids go unchecked.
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

import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

/**
 * View binding for layout_rumio_document_preview.xml: the views its callers use.
 */
public final class LayoutRumioDocumentPreviewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout layoutRumioDocumentPreview;

  @NonNull
  public final ImageView previewImage;

  @NonNull
  public final ImageView imageViewDocumentPreview;

  @NonNull
  public final Button acceptButton;

  @NonNull
  public final Button retakeButton;

  @NonNull
  public final Button buttonAcceptDocument;

  @NonNull
  public final Button buttonRetake;

  private LayoutRumioDocumentPreviewBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout layoutRumioDocumentPreview, @NonNull ImageView previewImage, @NonNull ImageView imageViewDocumentPreview, @NonNull Button acceptButton, @NonNull Button retakeButton, @NonNull Button buttonAcceptDocument, @NonNull Button buttonRetake) {
    this.rootView = rootView;
    this.layoutRumioDocumentPreview = layoutRumioDocumentPreview;
    this.previewImage = previewImage;
    this.imageViewDocumentPreview = imageViewDocumentPreview;
    this.acceptButton = acceptButton;
    this.retakeButton = retakeButton;
    this.buttonAcceptDocument = buttonAcceptDocument;
    this.buttonRetake = buttonRetake;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRumioDocumentPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false give a detached root with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRumioDocumentPreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated unattached, so the addView below is the only attach step.
    View root = inflater.inflate(R.layout.layout_rumio_document_preview, parent, false);
    if (attachToParent) {
      // parent must not be null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRumioDocumentPreviewBinding bind(@NonNull View rootView) {
    // The variable id holds the view id looked up last, reported if it is missing.
    int id;
    // The labelled block turns each failed lookup into a jump to the throw, and only a full pass
    // reaches the return.
    missingId: {
      id = R.id.layoutRumioDocumentPreview;
      // If rootView came from another layout, the first id in this order that the tree lacks is
      // the one reported.
      LinearLayout layoutRumioDocumentPreview = ViewBindings.findChildViewById(rootView, id);
      if (layoutRumioDocumentPreview == null) {
        break missingId;
      }
      id = R.id.previewImage;
      ImageView previewImage = ViewBindings.findChildViewById(rootView, id);
      if (previewImage == null) {
        break missingId;
      }
      id = R.id.imageViewDocumentPreview;
      ImageView imageViewDocumentPreview = ViewBindings.findChildViewById(rootView, id);
      if (imageViewDocumentPreview == null) {
        break missingId;
      }
      id = R.id.acceptButton;
      Button acceptButton = ViewBindings.findChildViewById(rootView, id);
      if (acceptButton == null) {
        break missingId;
      }
      id = R.id.retakeButton;
      Button retakeButton = ViewBindings.findChildViewById(rootView, id);
      if (retakeButton == null) {
        break missingId;
      }
      id = R.id.buttonAcceptDocument;
      Button buttonAcceptDocument = ViewBindings.findChildViewById(rootView, id);
      if (buttonAcceptDocument == null) {
        break missingId;
      }
      id = R.id.buttonRetake;
      Button buttonRetake = ViewBindings.findChildViewById(rootView, id);
      if (buttonRetake == null) {
        break missingId;
      }
      // The root must be a FrameLayout, as the type of getRoot assumes; any other type throws
      // ClassCastException.
      return new LayoutRumioDocumentPreviewBinding((FrameLayout) rootView, layoutRumioDocumentPreview, previewImage, imageViewDocumentPreview, acceptButton, retakeButton, buttonAcceptDocument, buttonRetake);
    }
    // Example: if previewImage is present but imageViewDocumentPreview is not, id holds
    // R.id.imageViewDocumentPreview, getResourceName turns it into a name, and the four buttons
    // are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
