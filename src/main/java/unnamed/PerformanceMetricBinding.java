/*
 * An abstract data-binding type for the item_new_metric layout. It holds five id-bearing views as
 * final fields: metric image, icon, the layout around the icon, points and title. It also has two
 * bindable variables, a PerformanceMetric and a highlighted flag, each with an abstract setter
 * that a subclass implements and a getter that returns the stored value. Instances come from the
 * static inflate and bind methods for item_new_metric.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rennenia.perfomance.network.models.PerformanceMetric;
import com.valvavan.storekeeper.R;

/**
 * Binding base for item_new_metric.xml: its views with ids and its variables. PerformanceMetricBindingImpl binds them.
 */
public abstract class PerformanceMetricBinding extends ViewDataBinding {
  @NonNull
  public final ImageView metricImage;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final LinearLayout iconShieldLayout;

  @NonNull
  public final TextView metricPoints;

  @NonNull
  public final TextView metricTitle;

  /**
   * A boxed Boolean, so it can be null as well as true or false. It stays null until
   * setHighlighted runs.
   */
  @Bindable
  protected Boolean highlighted;

  /**
   * Null until setMetric runs; getMetric returns the value as stored.
   */
  @Bindable
  protected PerformanceMetric metric;

  /**
   * Stores the view arguments as given; the subclass supplies them in this parameter order.
   */
  protected PerformanceMetricBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView metricImage,
      ImageView icon,
      LinearLayout iconShieldLayout,
      TextView metricPoints,
      TextView metricTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.metricImage = metricImage;
    this.icon = icon;
    this.iconShieldLayout = iconShieldLayout;
    this.metricPoints = metricPoints;
    this.metricTitle = metricTitle;
  }

  /**
   * The two setters are independent, so highlighted and metric can be set in either order.
   */
  public abstract void setHighlighted(@Nullable Boolean highlighted);

  @Nullable
  public Boolean getHighlighted() {
    return highlighted;
  }

  public abstract void setMetric(@Nullable PerformanceMetric metric);

  @Nullable
  public PerformanceMetric getMetric() {
    return metric;
  }

  @NonNull
  public static PerformanceMetricBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, root only lends layout parameters, and the caller attaches the
    // view.
    return ViewDataBinding.<PerformanceMetricBinding>inflateInternal(inflater, R.layout.item_new_metric, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PerformanceMetricBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no container supplies layout parameters.
    return ViewDataBinding.<PerformanceMetricBinding>inflateInternal(inflater, R.layout.item_new_metric, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  public static PerformanceMetricBinding bind(@NonNull View view) {
    // The cast assumes the view was inflated from item_new_metric.
    return (PerformanceMetricBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_new_metric);
  }
}
