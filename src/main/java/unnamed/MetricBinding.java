/*
 * Holds the views of the metric detail item layout and its one model variable, and offers static
 * ways to inflate or bind that layout. Each inflate overload and bind pass the same layout id and
 * the default binding component to ViewDataBinding, which returns the binding mapped to that
 * layout. Callers then hand it a model through setMetricModelView, whose effect on the views is
 * left to the subclass. The view fields are final and set once in the constructor, so a binding
 * keeps pointing at the views it was built with.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rennenia.perfomance.genericModels.MetricModelView;
import com.valvavan.storekeeper.R;

/**
 * Binding base for item_performance_system_metric_detail.xml: its views with ids and its variables. MetricBindingImpl binds them.
 */
public abstract class MetricBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout metricContainer;

  @NonNull
  public final ImageView rateIcon;

  @NonNull
  public final ImageView descriptionIcon;

  @NonNull
  public final LinearLayout metricsContainer;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final TextView startDateText;

  @NonNull
  public final TextView metricValueText;

  /**
   * Only the subclass setter writes this; getMetricModelView returns it as stored, so it is null
   * until a model is set.
   */
  @Bindable
  protected MetricModelView metricModel;

  protected MetricBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout metricContainer,
      ImageView rateIcon,
      ImageView descriptionIcon,
      LinearLayout metricsContainer,
      TextView titleText,
      TextView descriptionText,
      TextView startDateText,
      TextView metricValueText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.metricContainer = metricContainer;
    this.rateIcon = rateIcon;
    this.descriptionIcon = descriptionIcon;
    this.metricsContainer = metricsContainer;
    this.titleText = titleText;
    this.descriptionText = descriptionText;
    this.startDateText = startDateText;
    this.metricValueText = metricValueText;
  }

  /**
   * The subclass decides how a new model is written into the views and when they are redrawn.
   */
  public abstract void setMetricModelView(@Nullable MetricModelView metricModelView);

  @Nullable
  public MetricModelView getMetricModelView() {
    return metricModel;
  }

  @NonNull
  public static MetricBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<MetricBinding>inflateInternal(inflater, R.layout.item_performance_system_metric_detail, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root to a
   * container itself.
   */
  @NonNull
  public static MetricBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<MetricBinding>inflateInternal(inflater, R.layout.item_performance_system_metric_detail, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the view was inflated from item_performance_system_metric_detail; a view from
   * another layout does not yield this binding.
   */
  public static MetricBinding bind(@NonNull View view) {
    return (MetricBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_performance_system_metric_detail);
  }
}
