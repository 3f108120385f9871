/*
 * Gives callers the pay button and description view of item_bundle_checkout, and a
 * BundleModelCheckout variable. Static factories either inflate the layout or bind a view from it.
 * The subclass passes in the found views and implements setItem; getItem returns the stored value,
 * null until one is set.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvavan.storekeeper.R;

/**
 * Binding base for item_bundle_checkout.xml: the views and variables that its callers use.
 */
public abstract class ItemBundleCheckoutBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonPay;

  @NonNull
  public final TextView description;

  /**
   * Written only by subclasses and read back by getItem.
   */
  @Bindable
  protected BundleModelCheckout mItem;

  /**
   * The subclass passes the found views here, button first, then description.
   */
  protected ItemBundleCheckoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button buttonPay,
      TextView description) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonPay = buttonPay;
    this.description = description;
  }

  public abstract void setItem(@Nullable BundleModelCheckout item);

  @Nullable
  public BundleModelCheckout getItem() {
    return mItem;
  }

  /**
   * The inflated view gets layout params from root and is added to it when attachToRoot is true.
   */
  @NonNull
  public static ItemBundleCheckoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ItemBundleCheckoutBinding>inflateInternal(inflater, R.layout.item_bundle_checkout, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  /**
   * Creates the view with no parent and does not attach it.
   */
  @NonNull
  public static ItemBundleCheckoutBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ItemBundleCheckoutBinding>inflateInternal(inflater, R.layout.item_bundle_checkout, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast holds only for views inflated from item_bundle_checkout.
   */
  public static ItemBundleCheckoutBinding bind(@NonNull View view) {
    return (ItemBundleCheckoutBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_bundle_checkout);
  }
}
