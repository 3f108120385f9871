/*
 * View binding for a product detail layout with a ConstraintLayout root. inflate creates the view
 * tree and hands it to bind. bind looks up each required view in a fixed order and stops at the
 * first missing one, throwing NullPointerException with that view's resource name. On success it
 * builds the binding, which keeps the root, the action button, two images and six texts.
 */
package unnamed;

import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

public final class ProductDetailBinding3 implements ViewBinding {

  /**
   * Returned by getRoot; the cast in bind fixes its type.
   */
  @NonNull private final ConstraintLayout rootView;

  public final Button actionButton;

  public final ImageView iconImage;

  public final ImageView logoImage;

  public final TextView titleText;

  public final TextView subtitleText;

  public final TextView priceText;

  public final TextView descriptionText;

  public final TextView detailText;

  public final TextView footerText;

  private ProductDetailBinding3(@NonNull ConstraintLayout rootView, @NonNull Button actionButton,
      @NonNull ConstraintLayout loadingLayout, @NonNull ScrollView scrollView,
      @NonNull Guideline guideline, @NonNull ImageView iconImage, @NonNull ImageView logoImage,
      @NonNull TextView titleText, @NonNull TextView subtitleText, @NonNull TextView priceText,
      @NonNull TextView descriptionText, @NonNull TextView detailText,
      @NonNull TextView footerText) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.iconImage = iconImage;
    this.logoImage = logoImage;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.priceText = priceText;
    this.descriptionText = descriptionText;
    this.detailText = detailText;
    this.footerText = footerText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductDetailBinding3 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false makes the call return the new root rather than the
    // parent, while parent still supplies the layout params.
    View root = inflater.inflate(LayoutIds4.productDetail, parent, false);
    if (attachToParent) {
      // parent must be non-null here, or this line throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductDetailBinding3 bind(@NonNull View rootView) {
    int id;
    // Labeled block: each null lookup breaks out to the error below, with id still holding the
    // missing view's id.
    missingId: {
      // id is set before each lookup so that the message names the right view.
      id = DetailViewIds.actionButton;
      Button actionButton = rootView.findViewById(id);
      if (actionButton == null) {
        break missingId;
      }

      id = DetailViewIds.layout;
      // The loading layout, scroll view and guideline are checked in the same way, so the layout
      // must contain them too.
      ConstraintLayout loadingLayout = rootView.findViewById(id);
      if (loadingLayout == null) {
        break missingId;
      }

      id = DetailViewIds.scrollView;
      ScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = DetailViewIds.guideline;
      Guideline guideline = rootView.findViewById(id);
      if (guideline == null) {
        break missingId;
      }

      id = DetailViewIds.iconImage;
      ImageView iconImage = rootView.findViewById(id);
      if (iconImage == null) {
        break missingId;
      }

      id = DetailViewIds.logoImage;
      ImageView logoImage = rootView.findViewById(id);
      if (logoImage == null) {
        break missingId;
      }

      id = DetailViewIds.titleText;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      id = DetailViewIds.subtitleText;
      TextView subtitleText = rootView.findViewById(id);
      if (subtitleText == null) {
        break missingId;
      }

      id = DetailViewIds.priceText;
      TextView priceText = rootView.findViewById(id);
      if (priceText == null) {
        break missingId;
      }

      id = DetailViewIds.descriptionText;
      TextView descriptionText = rootView.findViewById(id);
      if (descriptionText == null) {
        break missingId;
      }

      id = DetailViewIds.detailText;
      TextView detailText = rootView.findViewById(id);
      if (detailText == null) {
        break missingId;
      }

      id = DetailViewIds.footerText;
      TextView footerText = rootView.findViewById(id);
      if (footerText == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeed; the root must be a ConstraintLayout, or the
      // cast throws ClassCastException.
      return new ProductDetailBinding3((ConstraintLayout) rootView, actionButton, loadingLayout,
          scrollView, guideline, iconImage, logoImage, titleText, subtitleText, priceText,
          descriptionText, detailText, footerText);
    }
    // getResourceName turns the id into a "package:type/entry" name, and an id with no matching
    // resource throws Resources.NotFoundException.
    String missingId = rootView.getResources().getResourceName(id);
    // For example, a missing title view gives the message prefix followed by that view's resource
    // name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
