/*
 * Abstract data-binding base for item_metric_order. It exposes name, date and status TextViews as
 * public final fields and declares no variables. Static factories inflate the layout or wrap an
 * existing view of it through the default binding component, which returns the concrete subclass.
 * That subclass looks up the views and supplies them to the constructor, so callers set their text
 * directly.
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
 * Binding base for item_metric_order.xml: the views and variables that its callers use.
 */
public abstract class ItemMetricOrderBinding extends ViewDataBinding {
  /**
   * Non-null; filled from the first id-mapped slot.
   */
  @NonNull
  public final TextView textViewName;

  /**
   * Non-null; filled from the second id-mapped slot.
   */
  @NonNull
  public final TextView textViewDate;

  /**
   * Non-null; filled from the third id-mapped slot.
   */
  @NonNull
  public final TextView textViewStatus;

  /**
   * The three views must come in the same order as the subclass maps them.
   */
  protected ItemMetricOrderBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView textViewName, TextView textViewDate, TextView textViewStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textViewName = textViewName;
    this.textViewDate = textViewDate;
    this.textViewStatus = textViewStatus;
  }

  /**
   * With attachToRoot false, root only lends layout params.
   */
  @NonNull
  public static ItemMetricOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ItemMetricOrderBinding>inflateInternal(inflater, R.layout.item_metric_order, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent; the caller attaches the returned root.
   */
  @NonNull
  public static ItemMetricOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ItemMetricOrderBinding>inflateInternal(inflater, R.layout.item_metric_order, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view already inflated from item_metric_order instead of creating new views.
   */
  public static ItemMetricOrderBinding bind(@NonNull View view) {
    return (ItemMetricOrderBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_metric_order);
  }
}
