/*
 * Abstract data binding for the item_detail_order_wrong_list layout. It holds final references to
 * the layout's image, texts, divider and footer, plus an Order. The static inflate methods create
 * the concrete binding through ViewDataBinding.inflateInternal, and subclasses supply setOrder and
 * the binding logic.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvavan.rennenia.network.models.orders.Order;
import com.valvavan.storekeeper.R;

public abstract class ItemDetailOrderWrongListBinding extends ViewDataBinding {

  public final ImageView imageView;

  public final ConstraintLayout layout;

  public final TextView titleText;

  public final TextView subtitleText;

  public final TextView priceText;

  public final TextView quantityText;

  public final TextView totalText;

  public final View divider;

  public final View footer;

  /**
   * Stays null until a concrete binding's setOrder assigns it.
   */
  protected Order order;

  protected ItemDetailOrderWrongListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, ConstraintLayout layout, TextView titleText, TextView subtitleText,
      TextView priceText, TextView quantityText, TextView totalText, View divider, View footer) {
    // The local field count tells the base class how many observable fields the concrete binding
    // tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.layout = layout;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.priceText = priceText;
    this.quantityText = quantityText;
    this.totalText = totalText;
    this.divider = divider;
    this.footer = footer;
  }

  public abstract void setOrder(Order order);

  public static ItemDetailOrderWrongListBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; attachToRoot decides whether the new view is added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDetailOrderWrongListBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // Inflates the layout by its resource id and returns the binding registered for it.
    return ViewDataBinding.<ItemDetailOrderWrongListBinding>inflateInternal(inflater, R.layout.item_detail_order_wrong_list, root, attachToRoot, component);
  }
}
