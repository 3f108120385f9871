package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvavan.storekeeper.R;

/**
 * Binding base for fragment_shipping_address_form.xml: the views and variables that its callers use.
 */
public abstract class FragmentShippingAddressFormBinding extends ViewDataBinding {
  protected FragmentShippingAddressFormBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentShippingAddressFormBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<FragmentShippingAddressFormBinding>inflateInternal(inflater, R.layout.fragment_shipping_address_form, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentShippingAddressFormBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<FragmentShippingAddressFormBinding>inflateInternal(inflater, R.layout.fragment_shipping_address_form, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  public static FragmentShippingAddressFormBinding bind(@NonNull View view) {
    return (FragmentShippingAddressFormBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_shipping_address_form);
  }
}
