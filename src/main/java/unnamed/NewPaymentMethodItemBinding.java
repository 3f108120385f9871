/*
 * Gives a payment-method item layout one TextView and one bindable PaymentMethodItem for the
 * layout's expressions. The static inflate and bind methods create the implementing subclass
 * through ViewDataBinding. Callers then pass the item to setPaymentMethodItem, and
 * getPaymentMethodItem returns what was stored, or null before the first call.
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
 * Binding base for view_new_payment_method_item.xml: the views and variables that its callers use.
 */
public abstract class NewPaymentMethodItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView valvavanPayText;

  /**
   * Written by the subclass's setPaymentMethodItem; nothing else here changes it.
   */
  @Bindable
  protected PaymentMethodItem mPaymentMethodItem;

  protected NewPaymentMethodItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView valvavanPayText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.valvavanPayText = valvavanPayText;
  }

  /**
   * null is allowed; how the item reaches the text view is up to the implementing subclass.
   */
  public abstract void setPaymentMethodItem(@Nullable PaymentMethodItem paymentMethodItem);

  @Nullable
  public PaymentMethodItem getPaymentMethodItem() {
    return mPaymentMethodItem;
  }

  @NonNull
  public static NewPaymentMethodItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<NewPaymentMethodItemBinding>inflateInternal(inflater, R.layout.view_new_payment_method_item, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NewPaymentMethodItemBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<NewPaymentMethodItemBinding>inflateInternal(inflater, R.layout.view_new_payment_method_item, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  /**
   * Use on a view inflated from view_new_payment_method_item; the cast is to this base type.
   */
  public static NewPaymentMethodItemBinding bind(@NonNull View view) {
    return (NewPaymentMethodItemBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.view_new_payment_method_item);
  }
}
