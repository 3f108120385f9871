/*
 * Typed access to the view_metric_counter layout: its value TextView and a counter variable.
 * setCounter is abstract, and CounterRowBindingImpl supplies it; getCounter returns the stored
 * field.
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
import com.rennenia.perfomance.genericModels.MetricCounterModelView;

/**
 * Binding base for view_metric_counter.xml: the views and variables that its callers use.
 */
public abstract class CounterRowBinding extends ViewDataBinding {
  /**
   * Final and non-null, so the textViewValue id must exist in the layout.
   */
  @NonNull
  public final TextView textViewValue;

  /**
   * Null until setCounter runs.
   */
  @Bindable
  protected MetricCounterModelView mCounter;

  protected CounterRowBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView textViewValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textViewValue = textViewValue;
  }

  /**
   * Implementations store the value that getCounter reads back.
   */
  public abstract void setCounter(@Nullable MetricCounterModelView counter);

  @Nullable
  public MetricCounterModelView getCounter() {
    return mCounter;
  }

  /**
   * With a null root the layout's root parameters are ignored; with attachToRoot true the view is
   * added to root.
   */
  @NonNull
  public static CounterRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<CounterRowBinding>inflateInternal(inflater, R.layout.view_metric_counter, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching.
   */
  @NonNull
  public static CounterRowBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<CounterRowBinding>inflateInternal(inflater, R.layout.view_metric_counter, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  /**
   * Attaches to a view that already exists; the cast expects a view from view_metric_counter.
   */
  public static CounterRowBinding bind(@NonNull View view) {
    return (CounterRowBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.view_metric_counter);
  }
}
