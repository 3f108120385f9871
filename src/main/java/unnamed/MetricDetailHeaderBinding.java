/*
 * Keeps the info icon and the detail view of the metric header item, together with the metric the
 * header shows. Each static helper resolves item_metric_detail_header through the default binding
 * component. Unlike the other metric bindings, mMetric carries no @Bindable mark, so getMetric is
 * a plain read of whatever setMetric stored.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rennenia.perfomance.genericModels.MetricModelView;
import com.valvavan.storekeeper.R;

/**
 * Binding base for item_metric_detail_header.xml: the views and variables that its callers use.
 */
public abstract class MetricDetailHeaderBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageViewInfo;

  /**
   * Typed as a plain View, so callers wanting more than View methods must cast it.
   */
  @NonNull
  public final View viewMetricDetail;

  /**
   * Stays null until setMetric is called.
   */
  @Nullable
  protected MetricModelView mMetric;

  protected MetricDetailHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageViewInfo, View viewMetricDetail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageViewInfo = imageViewInfo;
    this.viewMetricDetail = viewMetricDetail;
  }

  public abstract void setMetric(@Nullable MetricModelView metric);

  @Nullable
  public MetricModelView getMetric() {
    return mMetric;
  }

  @NonNull
  public static MetricDetailHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<MetricDetailHeaderBinding>inflateInternal(inflater, R.layout.item_metric_detail_header, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  /**
   * No parent and not attached; the caller adds the root to a container.
   */
  @NonNull
  public static MetricDetailHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<MetricDetailHeaderBinding>inflateInternal(inflater, R.layout.item_metric_detail_header, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the view was inflated from item_metric_detail_header.
   */
  public static MetricDetailHeaderBinding bind(@NonNull View view) {
    return (MetricDetailHeaderBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_metric_detail_header);
  }
}
