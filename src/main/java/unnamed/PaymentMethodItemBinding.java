/*
 * Declares typed handles for one payment-method row: its ConstraintLayout and radio button, plus a
 * bindable PaymentMethodModel. The generated subclass fills the views through the protected
 * constructor and implements setPaymentMethod. getPaymentMethod returns the last stored model, or
 * null before one is set. Instances come from either inflate overload or bind, all using the
 * default DataBindingComponent.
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

import android.widget.RadioButton;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Binding base for view_payment_method_item.xml: the views and variables that its callers use.
 */
public abstract class PaymentMethodItemBinding extends ViewDataBinding {
  /**
   * A view with an id inside the layout, separate from the binding's root view.
   */
  @NonNull
  public final ConstraintLayout layoutRoot;

  @NonNull
  public final RadioButton radioButtonOption;

  /**
   * Set by setPaymentMethod in the subclass and read back by getPaymentMethod.
   */
  @Bindable
  protected PaymentMethodModel mPaymentMethod;

  protected PaymentMethodItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout layoutRoot, RadioButton radioButtonOption) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutRoot = layoutRoot;
    this.radioButtonOption = radioButtonOption;
  }

  public abstract void setPaymentMethod(@Nullable PaymentMethodModel paymentMethod);

  @Nullable
  public PaymentMethodModel getPaymentMethod() {
    return mPaymentMethod;
  }

  @NonNull
  public static PaymentMethodItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<PaymentMethodItemBinding>inflateInternal(inflater, R.layout.view_payment_method_item, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PaymentMethodItemBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<PaymentMethodItemBinding>inflateInternal(inflater, R.layout.view_payment_method_item, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  public static PaymentMethodItemBinding bind(@NonNull View view) {
    // For views already inflated from this layout; the result is cast to this type.
    return (PaymentMethodItemBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.view_payment_method_item);
  }
}
