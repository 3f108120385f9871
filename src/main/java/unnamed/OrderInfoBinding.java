/*
 * Declares the abstract binding for the delivery information view. The constructor keeps four
 * views: payment method text, order number text, address text and the address container. The bound
 * OrderInfoModel sits in orderInfo; the subclass's setOrderInfo writes it, and getOrderInfo
 * returns whatever was set, or null before that. Both inflate methods and bind always use
 * view_delivery_information with the default binding component.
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

import com.valvavan.storekeeper.R;

/**
 * Binding base for view_delivery_information.xml: its views with ids and its variables. OrderInfoBindingImpl binds them.
 */
public abstract class OrderInfoBinding extends ViewDataBinding {
  @NonNull
  public final TextView paymentMethodText;

  @NonNull
  public final TextView orderNumberText;

  @NonNull
  public final TextView addressText;

  @NonNull
  public final View addressView;

  /**
   * Null until the subclass's setOrderInfo stores a model.
   */
  @Bindable
  protected OrderInfoModel orderInfo;

  protected OrderInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView paymentMethodText,
      TextView orderNumberText,
      TextView addressText,
      View addressView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.paymentMethodText = paymentMethodText;
    this.orderNumberText = orderNumberText;
    this.addressText = addressText;
    this.addressView = addressView;
  }

  public abstract void setOrderInfo(@Nullable OrderInfoModel orderInfo);

  @Nullable
  public OrderInfoModel getOrderInfo() {
    return orderInfo;
  }

  @NonNull
  public static OrderInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot only takes effect when root is non-null.
    return ViewDataBinding.<OrderInfoBinding>inflateInternal(inflater, R.layout.view_delivery_information, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static OrderInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without a parent, so the caller that adds the view supplies its layout
    // params.
    return ViewDataBinding.<OrderInfoBinding>inflateInternal(inflater, R.layout.view_delivery_information, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  public static OrderInfoBinding bind(@NonNull View view) {
    // Gets or creates the binding for a view of view_delivery_information and casts it to this
    // type.
    return (OrderInfoBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.view_delivery_information);
  }
}
