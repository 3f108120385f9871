/*
 * View binding for an item card. bind looks up eight child views by id beneath the given root and
 * returns a binding exposing five of them, or throws naming the first id it could not find. The
 * card view, content container and guideline are only checked for presence. The root is cast to
 * ConstraintLayout, so bind must receive the card layout's own root.
 */
package unnamed;

import androidx.viewbinding.ViewBinding;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

public final class ItemCardBinding implements ViewBinding {
  private final ConstraintLayout root;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final ImageView badgeImage;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView priceText;

  /**
   * cardView, rootContainer and guideline arrive here but are not kept in fields.
   */
  private ItemCardBinding(ConstraintLayout root, CardView cardView, LinearLayout rootContainer,
      Guideline guideline, ImageView iconImage, ImageView badgeImage, TextView titleText,
      TextView subtitleText, TextView priceText) {
    this.root = root;
    this.iconImage = iconImage;
    this.badgeImage = badgeImage;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.priceText = priceText;
  }

  @Override
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemCardBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so after a break the code below can name exactly the
    // one that failed.
    int id;
    // Reaching the return means all eight lookups succeeded; any null breaks out to the exception
    // below.
    missingId: {
      id = R.id.cardView;
      CardView cardView = ViewFinder.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.contentContainer;
      LinearLayout rootContainer = ViewFinder.findChildViewById(rootView, id);
      if (rootContainer == null) {
        break missingId;
      }

      id = R.id.contentBottomGuide;
      Guideline contentBottomGuide = ViewFinder.findChildViewById(rootView, id);
      if (contentBottomGuide == null) {
        break missingId;
      }

      id = R.id.iconImage;
      ImageView iconImage = ViewFinder.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.badgeImage;
      ImageView badgeImage = ViewFinder.findChildViewById(rootView, id);
      if (badgeImage == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = ViewFinder.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.subtitleText;
      TextView subtitleText = ViewFinder.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.priceText;
      TextView priceText = ViewFinder.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ConstraintLayout.
      return new ItemCardBinding((ConstraintLayout) rootView, cardView, rootContainer,
          contentBottomGuide, iconImage, badgeImage, titleText, subtitleText, priceText);
    }
    // getResourceName turns the numeric id into its package:type/entry name; for a missing
    // titleText the message ends with the titleText entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
