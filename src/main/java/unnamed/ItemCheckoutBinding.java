/*
 * Declares the data-binding base for the item_checkout layout: two text views and an
 * order-information variable that a subclass stores and publishes. The static inflate and bind
 * methods pass the layout id and the default binding component to ViewDataBinding, which builds
 * the concrete binding. setOrderInformation is left abstract for that subclass.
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

import android.widget.TextView;

/**
 * Binding base for item_checkout.xml: the views and variables that its callers use.
 */
public abstract class ItemCheckoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView checkoutText;

  @NonNull
  public final TextView billingInformation;

  /**
   * Written by the subclass's setter. getOrderInformation returns it as stored, and it is null
   * until set.
   */
  @Bindable
  protected OrderInformationModel mOrderInformation;

  /**
   * Only stores the views the subclass looked up; none are checked for null here.
   */
  protected ItemCheckoutBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView checkoutText, TextView billingInformation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkoutText = checkoutText;
    this.billingInformation = billingInformation;
  }

  public abstract void setOrderInformation(@Nullable OrderInformationModel orderInformation);

  @Nullable
  public OrderInformationModel getOrderInformation() {
    return mOrderInformation;
  }

  @NonNull
  public static ItemCheckoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ItemCheckoutBinding>inflateInternal(inflater, R.layout.item_checkout, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as inflate(inflater, null, false): the view gets no parent and is not attached.
   */
  @NonNull
  public static ItemCheckoutBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ItemCheckoutBinding>inflateInternal(inflater, R.layout.item_checkout, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view already inflated from item_checkout instead of inflating a new one, using the
   * default binding component.
   */
  public static ItemCheckoutBinding bind(@NonNull View view) {
    return (ItemCheckoutBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_checkout);
  }
}
