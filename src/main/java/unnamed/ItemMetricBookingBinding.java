/*
 * Abstract data-binding base for item_metric_booking. It exposes a zone TextView, a schedule
 * TextView and an attendance ImageView as public final fields, and it declares no variables.
 * Static factories inflate the layout or wrap an existing view of it through the default
 * component. The subclass looks the views up by id and passes them to the constructor once.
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

/**
 * Binding base for item_metric_booking.xml: the views and variables that its callers use.
 */
public abstract class ItemMetricBookingBinding extends ViewDataBinding {
  /**
   * Non-null; filled from slot 1.
   */
  @NonNull
  public final TextView textViewZone;

  /**
   * Non-null; filled from slot 2.
   */
  @NonNull
  public final TextView textViewSchedule;

  /**
   * Non-null; filled from slot 3.
   */
  @NonNull
  public final ImageView imageViewAttended;

  /**
   * The three views must arrive in slot order 1, 2, 3 to match the subclass's casts.
   */
  protected ItemMetricBookingBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView textViewZone, TextView textViewSchedule, ImageView imageViewAttended) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textViewZone = textViewZone;
    this.textViewSchedule = textViewSchedule;
    this.imageViewAttended = imageViewAttended;
  }

  /**
   * With attachToRoot false, root only supplies layout params.
   */
  @NonNull
  public static ItemMetricBookingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ItemMetricBookingBinding>inflateInternal(inflater, R.layout.item_metric_booking, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent; the returned root still has to be attached.
   */
  @NonNull
  public static ItemMetricBookingBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ItemMetricBookingBinding>inflateInternal(inflater, R.layout.item_metric_booking, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view already inflated from item_metric_booking.
   */
  public static ItemMetricBookingBinding bind(@NonNull View view) {
    return (ItemMetricBookingBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_metric_booking);
  }
}
