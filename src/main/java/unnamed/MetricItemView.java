/*
 * Holds the bar and the label of one rate range row, with the range and the metric it belongs to,
 * and inflates view_range through the default binding component. Only the metric variable is
 * marked @Bindable; the range is set through setRateRange alone. The subclass needs both values
 * before it can bind the bar.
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

import com.rennenia.perfomance.genericModels.MetricModelView;
import com.rennenia.perfomance.genericModels.RateRangeModelView;
import com.valvavan.storekeeper.R;

/**
 * Binding base for view_range.xml: one rate range of a metric, its bar and its lower-bound label.
 * MetricItemViewImpl binds them.
 */
public abstract class MetricItemView extends ViewDataBinding {
  @NonNull
  public final ProgressBar rangeProgress;

  @NonNull
  public final TextView rangeText;

  protected RateRangeModelView mRateRange;

  @Bindable
  protected MetricModelView mMetricModelView;

  protected MetricItemView(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar rangeProgress,
      TextView rangeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rangeProgress = rangeProgress;
    this.rangeText = rangeText;
  }

  public abstract void setRateRange(@Nullable RateRangeModelView rateRange);

  public abstract void setMetricModelView(@Nullable MetricModelView metricModelView);

  /**
   * No parent and not attached; the caller adds the root, whose weight the subclass sets from the
   * range.
   */
  @NonNull
  public static MetricItemView inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<MetricItemView>inflateInternal(inflater, R.layout.view_range, null, false,
        DataBindingUtil.getDefaultComponent());
  }
}
