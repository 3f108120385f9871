/*
 * Exposes the two text views of the saturation list item; the layout has no bindable variables.
 * The generated subclass passes the views into the protected constructor. Callers get an instance
 * through either inflate overload or bind, each using the default DataBindingComponent and this
 * layout's id.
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
 * Binding base for orders_saturation_item.xml: the views and variables that its callers use.
 */
public abstract class OrdersSaturationItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView textViewSaturation;

  @NonNull
  public final TextView textViewEarning;

  /**
   * Both text views are stored once and, being final, are never reassigned.
   */
  protected OrdersSaturationItemBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView textViewSaturation, TextView textViewEarning) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textViewSaturation = textViewSaturation;
    this.textViewEarning = textViewEarning;
  }

  @NonNull
  public static OrdersSaturationItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<OrdersSaturationItemBinding>inflateInternal(inflater, R.layout.orders_saturation_item, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static OrdersSaturationItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no parent layout params are applied and the view is not
    // attached anywhere.
    return ViewDataBinding.<OrdersSaturationItemBinding>inflateInternal(inflater, R.layout.orders_saturation_item, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  public static OrdersSaturationItemBinding bind(@NonNull View view) {
    // Works on a view already inflated from this layout; the result is cast to this type.
    return (OrdersSaturationItemBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.orders_saturation_item);
  }
}
