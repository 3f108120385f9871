/*
 * Gives typed access to the image_upload_item layout, under a RelativeLayout root. Its views are a
 * title and subtitle, a widget response container with a photo and a loader, and an upload button
 * with its icon container and icon. inflate inflates the layout detached and calls bind, which
 * looks up the nine child views by id in a fixed order. The binding exists only if every lookup
 * succeeds; otherwise an exception names the first missing id.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * View binding for image_upload_item.xml: the views its callers use.
 */
public final class ImageUploadItemBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the bound view to RelativeLayout, so any other root type
   * fails.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final LinearLayout linearLayoutWidgetResponseContainer;

  @NonNull
  public final ImageView imageViewPhoto;

  @NonNull
  public final LinearLayout linearLayoutWidgetResponseLoader;

  @NonNull
  public final RelativeLayout relativeLayoutImageUploadButtonContainer;

  @NonNull
  public final ImageView imageViewImageUploadItemIcon;

  @NonNull
  public final Button uploadButton;

  /**
   * The parameter order matches the lookup order in bind. Several parameters share types (three
   * LinearLayouts, two ImageViews, two TextViews), so a reordering would still compile.
   */
  private ImageUploadItemBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout container, @NonNull TextView titleText, @NonNull TextView subtitleText, @NonNull LinearLayout linearLayoutWidgetResponseContainer, @NonNull ImageView imageViewPhoto, @NonNull LinearLayout linearLayoutWidgetResponseLoader, @NonNull RelativeLayout relativeLayoutImageUploadButtonContainer, @NonNull ImageView imageViewImageUploadItemIcon, @NonNull Button uploadButton) {
    this.rootView = rootView;
    this.container = container;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.linearLayoutWidgetResponseContainer = linearLayoutWidgetResponseContainer;
    this.imageViewPhoto = imageViewPhoto;
    this.linearLayoutWidgetResponseLoader = linearLayoutWidgetResponseLoader;
    this.relativeLayoutImageUploadButtonContainer = relativeLayoutImageUploadButtonContainer;
    this.imageViewImageUploadItemIcon = imageViewImageUploadItemIcon;
    this.uploadButton = uploadButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageUploadItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImageUploadItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing false keeps root as this layout's RelativeLayout; inflating with attach would return
    // the parent, which bind would then try to cast.
    View root = inflater.inflate(R.layout.image_upload_item, parent, false);
    if (attachToParent) {
      // Requires parent whenever attachToParent is true; the view is added as the parent's last
      // child.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageUploadItemBinding bind(@NonNull View rootView) {
    // The variable id holds the view id looked up last, reported if it is missing.
    int id;
    // Lookups run from container to uploadButton. The first null breaks out with id naming that
    // view, and the later views are not looked up.
    missingId: {
      id = R.id.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }
      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }
      id = R.id.subtitleText;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }
      id = R.id.linearLayoutWidgetResponseContainer;
      LinearLayout linearLayoutWidgetResponseContainer = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutWidgetResponseContainer == null) {
        break missingId;
      }
      id = R.id.imageViewPhoto;
      ImageView imageViewPhoto = ViewBindings.findChildViewById(rootView, id);
      if (imageViewPhoto == null) {
        break missingId;
      }
      id = R.id.linearLayoutWidgetResponseLoader;
      LinearLayout linearLayoutWidgetResponseLoader = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutWidgetResponseLoader == null) {
        break missingId;
      }
      id = R.id.relativeLayoutImageUploadButtonContainer;
      RelativeLayout relativeLayoutImageUploadButtonContainer = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayoutImageUploadButtonContainer == null) {
        break missingId;
      }
      id = R.id.imageViewImageUploadItemIcon;
      ImageView imageViewImageUploadItemIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageViewImageUploadItemIcon == null) {
        break missingId;
      }
      id = R.id.uploadButton;
      Button uploadButton = ViewBindings.findChildViewById(rootView, id);
      if (uploadButton == null) {
        break missingId;
      }
      // Reached only when all nine lookups returned views.
      return new ImageUploadItemBinding((RelativeLayout) rootView, container, titleText, subtitleText, linearLayoutWidgetResponseContainer, imageViewPhoto, linearLayoutWidgetResponseLoader, relativeLayoutImageUploadButtonContainer, imageViewImageUploadItemIcon, uploadButton);
    }
    // id still holds the failed lookup. For example, a layout without the upload button fails here
    // with the uploadButton resource name after the eight earlier views were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
