/*
 * Holds the schedule row's time-range text and root layout, plus the ScheduleModel the row shows.
 * inflate and bind go through the data-binding library with the layout id item_campaign_schedule,
 * which picks the concrete class that fills these fields; setModel is left to that class.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvavan.rennenia.network.models.referrals.ScheduleModel;
import com.valvavan.storekeeper.R;

/**
 * Binding base for item_campaign_schedule.xml: its views with ids and its variables. ScheduleItemBinding binds them.
 */
public abstract class ScheduleItemBindingBase extends ViewDataBinding {
  @NonNull
  public final TextView timeRangeView;

  @NonNull
  public final LinearLayout scheduleLayout;

  /**
   * The row's current model, read back by getModel and null until a model is set.
   */
  @Bindable
  protected ScheduleModel scheduleModel;

  protected ScheduleItemBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      TextView timeRangeView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.timeRangeView = timeRangeView;
    // The row's root is the LinearLayout itself, so scheduleLayout is the root cast rather than a
    // looked-up child; a root of any other type throws ClassCastException here.
    this.scheduleLayout = (LinearLayout) _root;
  }

  public abstract void setModel(@Nullable ScheduleModel model);

  @Nullable
  public ScheduleModel getModel() {
    return scheduleModel;
  }

  @NonNull
  public static ScheduleItemBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ScheduleItemBindingBase>inflateInternal(inflater, R.layout.item_campaign_schedule, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ScheduleItemBindingBase inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ScheduleItemBindingBase>inflateInternal(inflater, R.layout.item_campaign_schedule, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  /**
   * view must be the root of an inflated item_campaign_schedule layout; the cast relies on the
   * library returning this layout's binding for that id.
   */
  public static ScheduleItemBindingBase bind(@NonNull View view) {
    return (ScheduleItemBindingBase)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_campaign_schedule);
  }
}
