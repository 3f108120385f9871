/*
 * Exposes the single products text view of an order-details row and a bindable item. A subclass
 * implements setItem, and inflate and bind produce instances through the default binding component
 * and the view_order_details_item layout.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvavan.storekeeper.R;

/**
 * Binding base for view_order_details_item.xml: the views and variables that its callers use.
 */
public abstract class OrderDetailsItemBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView textViewOrderProducts;

  /**
   * Starts null and is read back by getItem. What setItem does with the item is left to the
   * subclass.
   */
  @Bindable
  protected OrderDetailsItem mItem;

  protected OrderDetailsItemBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView textViewOrderProducts) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textViewOrderProducts = textViewOrderProducts;
  }

  public abstract void setItem(@Nullable OrderDetailsItem item);

  @Nullable
  public OrderDetailsItem getItem() {
    return mItem;
  }

  /**
   * With attachToRoot true, the view is added to root while inflating.
   */
  @NonNull
  public static OrderDetailsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<OrderDetailsItemBinding>inflateInternal(inflater, R.layout.view_order_details_item, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static OrderDetailsItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attaching, the root is returned detached for the caller to place.
    return ViewDataBinding.<OrderDetailsItemBinding>inflateInternal(inflater, R.layout.view_order_details_item, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  public static OrderDetailsItemBinding bind(@NonNull View view) {
    return (OrderDetailsItemBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.view_order_details_item);
  }
}
