/*
 * Holds typed references to the views of the daily earnings analytics layout and one untyped
 * view-model variable, so an activity can reach them without lookups. The static inflate and bind
 * methods go through ViewDataBinding with this layout's id and the default binding component. The
 * data binding mapper then builds the concrete subclass registered for that layout, which supplies
 * setViewModel, while getViewModel returns whatever was last stored in mViewModel.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.mikephil.charting.charts.LineChart;

import com.valvavan.storekeeper.R;

/**
 * Binding base for activity_daily_earnings_analytics.xml: the views and variables that its callers use.
 */
public abstract class DailyEarningsAnalyticsBinding extends ViewDataBinding {
  @NonNull
  public final LineChart lineChart;

  @NonNull
  public final TextView textViewDateEarnings;

  @NonNull
  public final TextView textViewLabelDailyEarning;

  @NonNull
  public final TextView textViewSkiller;

  @NonNull
  public final TextView textViewValvavanActive;

  @NonNull
  public final TextView textViewValvavanHour;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Declared as Object, so any value is accepted and handed back unchanged by getViewModel;
   * Bindable lets the generated BR class give it an id.
   */
  @Bindable
  protected Object mViewModel;

  /**
   * The subclass passes _localFieldCount straight through and supplies the views in the order of
   * its mapped bindings array; each field is final and set only here.
   */
  protected DailyEarningsAnalyticsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LineChart lineChart,
      TextView textViewDateEarnings,
      TextView textViewLabelDailyEarning,
      TextView textViewSkiller,
      TextView textViewValvavanActive,
      TextView textViewValvavanHour,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lineChart = lineChart;
    this.textViewDateEarnings = textViewDateEarnings;
    this.textViewLabelDailyEarning = textViewLabelDailyEarning;
    this.textViewSkiller = textViewSkiller;
    this.textViewValvavanActive = textViewValvavanActive;
    this.textViewValvavanHour = textViewValvavanHour;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(@Nullable Object viewModel);

  @Nullable
  public Object getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DailyEarningsAnalyticsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true the inflated views are added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<DailyEarningsAnalyticsBinding>inflateInternal(inflater, R.layout.activity_daily_earnings_analytics, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DailyEarningsAnalyticsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attachment.
    return ViewDataBinding.<DailyEarningsAnalyticsBinding>inflateInternal(inflater, R.layout.activity_daily_earnings_analytics, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  public static DailyEarningsAnalyticsBinding bind(@NonNull View view) {
    // The cast holds only when the view is the root of an inflated
    // activity_daily_earnings_analytics layout.
    return (DailyEarningsAnalyticsBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_daily_earnings_analytics);
  }
}
