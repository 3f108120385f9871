/*
 * Binds the item_order_card layout, whose root must be a CardView. inflate creates the view and
 * delegates to bind, which looks up three child views by id and fails fast when any is absent.
 * locationIcon receives the globe icon view and earningsText the order id text view.
 */
package unnamed;

import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

public final class ItemOrderCardBinding implements ViewBinding {

  public final ImageView locationIcon;

  public final AppCompatTextView earningsText;

  private final CardView rootView;

  private ItemOrderCardBinding(CardView rootView, ImageView imageViewIconGlobe,
      ImageView imageViewIconPricetag, AppCompatTextView textViewOrderId) {
    this.rootView = rootView;
    this.locationIcon = imageViewIconGlobe;
    this.earningsText = textViewOrderId;
  }

  @Override
  public CardView getRoot() {
    return rootView;
  }

  public static ItemOrderCardBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The view is always inflated unattached and then added by hand, so parent must be non-null when
   * attachToParent is true.
   */
  public static ItemOrderCardBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds4.item_order_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in the order globe, pricetag, order id, and i is updated before each one. On
   * failure i therefore names the first missing view. For example, a missing pricetag icon throws
   * with that id's resource name.
   */
  public static ItemOrderCardBinding bind(View rootView) {
      int i = DetailViewIds.image_view_icon_globe;
      ImageView imageViewIconGlobe = rootView.findViewById(i);
      if (imageViewIconGlobe != null) {
          i = DetailViewIds.image_view_icon_pricetag;
          ImageView imageViewIconPricetag = rootView.findViewById(i);
          if (imageViewIconPricetag != null) {
              i = DetailViewIds.text_view_order_id;
              AppCompatTextView textViewOrderId = rootView.findViewById(i);
              if (textViewOrderId != null) {
                  return new ItemOrderCardBinding((CardView) rootView,
                          imageViewIconGlobe, imageViewIconPricetag, textViewOrderId);
              }
          }
      }
      String missingId = rootView.getResources().getResourceName(i);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
