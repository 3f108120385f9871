package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding base for item_incentive_filter_day.xml: one day of the incentives calendar. ItemIncentiveFilterDayBindingImpl
 * binds it.
 */
public abstract class ItemIncentiveFilterDayBinding extends ViewDataBinding {
  @NonNull
  public final TextView dayNameView;

  @NonNull
  public final TextView dayNumberView;

  protected IncentiveCalendarItem mDayItem;

  protected ItemIncentiveFilterDayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView dayNameView,
      TextView dayNumberView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dayNameView = dayNameView;
    this.dayNumberView = dayNumberView;
  }

  // No getter: CalendarDayItem binds inside with(binding), where a dayItem property would hide its own item.
  public abstract void setDayItem(@Nullable IncentiveCalendarItem dayItem);
}
