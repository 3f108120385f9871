/*
 * Abstract data-binding class for one reservation-zone row. It exposes the container and the
 * title, price, quantity, total and peak-hour text views, and holds the bindable SummarySlotModel
 * that generated subclasses apply through setSummarySlot.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.rennenia.slots.models.SummarySlotModel;

public abstract class ItemReservationZoneViewBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView quantityText;

  @NonNull
  public final TextView totalText;

  @NonNull
  public final TextView textViewPeakHour;

  @Bindable
  protected SummarySlotModel mSummarySlot;

  protected ItemReservationZoneViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container, LinearLayout linearLayout5, TextView titleText, TextView priceText,
      TextView quantityText, TextView totalText, TextView textViewPeakHour) {
    // The linearLayout5 argument is accepted but not kept as a field.
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.titleText = titleText;
    this.priceText = priceText;
    this.quantityText = quantityText;
    this.totalText = totalText;
    this.textViewPeakHour = textViewPeakHour;
  }

  public abstract void setSummarySlot(@Nullable SummarySlotModel summarySlot);
}
