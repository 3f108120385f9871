/*
 * Declares the abstract data binding for one order-history row. The constructor receives three
 * views looked up by id (date, order id and notification badge) and keeps them in final fields.
 * The bound Order sits in mItem: a subclass's setItem writes it, and getItem returns it. Both
 * inflate methods and bind go through ViewDataBinding with the default binding component and
 * always name item_order_history, so each binding they return belongs to that layout.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvavan.rennenia.network.models.orders.Order;
import com.valvavan.storekeeper.R;

/**
 * Binding base for item_order_history.xml: the views and variables that its callers use.
 */
public abstract class OrderHistoryItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView orderDate;

  @NonNull
  public final TextView orderId;

  @NonNull
  public final View orderNotificationBadge;

  /**
   * Null until a subclass's setItem stores an order; getItem returns it as is.
   */
  @Bindable
  protected Order mItem;

  protected OrderHistoryItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView orderDate,
      TextView orderId,
      View orderNotificationBadge) {
    super(_bindingComponent, _root, _localFieldCount);
    this.orderDate = orderDate;
    this.orderId = orderId;
    this.orderNotificationBadge = orderNotificationBadge;
  }

  public abstract void setItem(@Nullable Order item);

  @Nullable
  public Order getItem() {
    return mItem;
  }

  @NonNull
  public static OrderHistoryItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot is passed through unchanged and only has an effect when root is non-null.
    return ViewDataBinding.<OrderHistoryItemBinding>inflateInternal(inflater, R.layout.item_order_history, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static OrderHistoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so whoever adds the view supplies its layout
    // params.
    return ViewDataBinding.<OrderHistoryItemBinding>inflateInternal(inflater, R.layout.item_order_history, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  public static OrderHistoryItemBinding bind(@NonNull View view) {
    // Gets or creates the binding for a view of item_order_history and casts it to this type.
    return (OrderHistoryItemBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_order_history);
  }
}
