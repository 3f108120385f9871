/*
 * Holds the continue button, list and title of the shipping-address form layout. Its static
 * inflate and bind factories go through the default DataBindingComponent with this layout's id.
 * The concrete subclass resolves the views and passes them to the protected constructor.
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

import android.widget.Button;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding base for fragment_shipping_address_form.xml: the views and variables that its callers use.
 */
public abstract class FragmentShippingAddressFormBinding extends ViewDataBinding {
  @NonNull
  public final Button continueButton;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView textViewTitle;

  /**
   * Each argument is stored as given; the subclass supplies them in its own slot order.
   */
  protected FragmentShippingAddressFormBinding(Object _bindingComponent, View _root, int _localFieldCount, Button continueButton, RecyclerView recyclerView, TextView textViewTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.continueButton = continueButton;
    this.recyclerView = recyclerView;
    this.textViewTitle = textViewTitle;
  }

  @NonNull
  public static FragmentShippingAddressFormBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // When root is non-null and attachToRoot is true, the inflated view is added to it.
    return ViewDataBinding.<FragmentShippingAddressFormBinding>inflateInternal(inflater, R.layout.fragment_shipping_address_form, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentShippingAddressFormBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form, with no parent and no attaching.
    return ViewDataBinding.<FragmentShippingAddressFormBinding>inflateInternal(inflater, R.layout.fragment_shipping_address_form, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  public static FragmentShippingAddressFormBinding bind(@NonNull View view) {
    // Expects the root view of an inflated fragment_shipping_address_form layout.
    return (FragmentShippingAddressFormBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_shipping_address_form);
  }
}
