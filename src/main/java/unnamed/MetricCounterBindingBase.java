/*
 * Exposes the progress bar and the two texts of the metric counter view and holds its counter
 * model. The static inflate and bind helpers all resolve view_metric_counter_progress through the
 * default binding component. setModel is abstract, so writing the model into the bar and texts is
 * left to the subclass. The view fields are final and fixed at construction.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rennenia.perfomance.genericModels.MetricCounterModelView;
import com.valvavan.storekeeper.R;

/**
 * Binding base for view_metric_counter_progress.xml: its views with ids and its variables. MetricCounterBinding binds them.
 */
public abstract class MetricCounterBindingBase extends ViewDataBinding {
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView counterValue;

  @NonNull
  public final TextView counterLabel;

  /**
   * Read back by getModel as stored; null until setModel has been called.
   */
  @Bindable
  protected MetricCounterModelView model;

  protected MetricCounterBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar progressBar,
      TextView counterValue,
      TextView counterLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar = progressBar;
    this.counterValue = counterValue;
    this.counterLabel = counterLabel;
  }

  public abstract void setModel(@Nullable MetricCounterModelView model);

  @Nullable
  public MetricCounterModelView getModel() {
    return model;
  }

  @NonNull
  public static MetricCounterBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<MetricCounterBindingBase>inflateInternal(inflater, R.layout.view_metric_counter_progress, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  /**
   * No parent and not attached: the caller places the root view itself.
   */
  @NonNull
  public static MetricCounterBindingBase inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<MetricCounterBindingBase>inflateInternal(inflater, R.layout.view_metric_counter_progress, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the view belongs to view_metric_counter_progress.
   */
  public static MetricCounterBindingBase bind(@NonNull View view) {
    return (MetricCounterBindingBase)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.view_metric_counter_progress);
  }
}
