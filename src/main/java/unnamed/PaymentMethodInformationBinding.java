/*
 * Declares typed handles for the payment-method information screen: two text views, the binding of
 * an included toolbar layout and one bindable listener typed as Object. The generated subclass
 * supplies these through the protected constructor and implements setListener. getListener returns
 * the last stored value, or null. Instances come from the inflate overloads or bind, all using the
 * default DataBindingComponent.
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
 * Binding base for activity_payment_method_information.xml: the views and variables that its callers use.
 */
public abstract class PaymentMethodInformationBinding extends ViewDataBinding {
  @NonNull
  public final TextView descriptionTextView;

  @NonNull
  public final TextView textViewMoreInfo;

  /**
   * A nested binding rather than a View: the toolbar is an included layout with its own binding,
   * which the subclass keeps in step with this one.
   */
  @NonNull
  public final ViewToolbarBinding viewToolbar;

  /**
   * Typed as Object, so any value passed to setListener is accepted.
   */
  @Bindable
  protected Object mListener;

  protected PaymentMethodInformationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView descriptionTextView,
      TextView textViewMoreInfo,
      ViewToolbarBinding viewToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.descriptionTextView = descriptionTextView;
    this.textViewMoreInfo = textViewMoreInfo;
    this.viewToolbar = viewToolbar;
  }

  public abstract void setListener(@Nullable Object listener);

  @Nullable
  public Object getListener() {
    return mListener;
  }

  @NonNull
  public static PaymentMethodInformationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<PaymentMethodInformationBinding>inflateInternal(inflater, R.layout.activity_payment_method_information, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PaymentMethodInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<PaymentMethodInformationBinding>inflateInternal(inflater, R.layout.activity_payment_method_information, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  public static PaymentMethodInformationBinding bind(@NonNull View view) {
    // Expects a view inflated from this layout; the result is cast to this type.
    return (PaymentMethodInformationBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_payment_method_information);
  }
}
