/*
 * Declares the views and the counter variable of the picking-orders metric counter, and leaves
 * storing and applying the counter to a subclass. inflate and bind hand the layout id to the data
 * binding library, which returns the binding made for that layout. getCounter reads back mCounter,
 * which the subclass's setCounter writes.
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

import android.widget.ImageView;
import android.widget.TextView;
import com.rennenia.perfomance.genericModels.MetricCounterModelView;

/**
 * Binding base for view_metric_counter_picking_orders.xml: the views and variables that its callers use.
 */
public abstract class PickingCounterBinding extends ViewDataBinding {
  @NonNull
  public final TextView textViewRate;

  @NonNull
  public final TextView textViewTotal;

  @NonNull
  public final ImageView imageViewIcon;

  @Bindable
  protected MetricCounterModelView mCounter;

  protected PickingCounterBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView textViewRate, TextView textViewTotal, ImageView imageViewIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textViewRate = textViewRate;
    this.textViewTotal = textViewTotal;
    this.imageViewIcon = imageViewIcon;
  }

  public abstract void setCounter(@Nullable MetricCounterModelView counter);

  @Nullable
  public MetricCounterModelView getCounter() {
    return mCounter;
  }

  /**
   * Both inflate overloads use the default binding component. The one-argument form inflates with
   * no parent and stays detached.
   */
  @NonNull
  public static PickingCounterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<PickingCounterBinding>inflateInternal(inflater, R.layout.view_metric_counter_picking_orders, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PickingCounterBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<PickingCounterBinding>inflateInternal(inflater, R.layout.view_metric_counter_picking_orders, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the view came from view_metric_counter_picking_orders. bind returns the
   * binding the library maps to that layout.
   */
  public static PickingCounterBinding bind(@NonNull View view) {
    return (PickingCounterBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.view_metric_counter_picking_orders);
  }
}
