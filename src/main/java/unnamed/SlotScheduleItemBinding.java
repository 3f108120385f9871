/*
 * Base type for a row of the slot schedule list: it exposes the six id'd views of
 * item_slot_schedule as final fields and keeps the slot model that drives them. The constructor
 * receives views the subclass has already found, in the order its id table numbers them, and
 * stores them unchanged. SlotScheduleItemBindingImpl implements setSlot by storing the model and
 * rebinding, which styles the row from it. The static inflate and bind methods build the binding
 * for this layout through the default component.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import com.rennenia.slots.models.SlotScheduleModel;

/**
 * Binding base for item_slot_schedule.xml: the views and variables that its callers use.
 */
public abstract class SlotScheduleItemBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout layoutSlot;

  @NonNull
  public final TextView textViewTime;

  @NonNull
  public final TextView textViewDuration;

  @NonNull
  public final TextView textViewZoneName;

  @NonNull
  public final TextView textViewPeakHour;

  @NonNull
  public final ImageView imageViewIconFlame;

  @Bindable
  protected SlotScheduleModel mSlot;

  /**
   * Parameter order must match the subclass's casts of bindings[1] to bindings[6]. Swapping two
   * TextView arguments would still compile and bind the wrong view.
   */
  protected SlotScheduleItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout layoutSlot, TextView textViewTime, TextView textViewDuration, TextView textViewZoneName, TextView textViewPeakHour, ImageView imageViewIconFlame) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutSlot = layoutSlot;
    this.textViewTime = textViewTime;
    this.textViewDuration = textViewDuration;
    this.textViewZoneName = textViewZoneName;
    this.textViewPeakHour = textViewPeakHour;
    this.imageViewIconFlame = imageViewIconFlame;
  }

  /**
   * Implementations store the model in mSlot so getSlot returns it.
   */
  public abstract void setSlot(@Nullable SlotScheduleModel slot);

  /**
   * Returns what setSlot last stored, or null before the first call.
   */
  @Nullable
  public SlotScheduleModel getSlot() {
    return mSlot;
  }

  @NonNull
  public static SlotScheduleItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<SlotScheduleItemBinding>inflateInternal(inflater, R.layout.item_slot_schedule, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SlotScheduleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<SlotScheduleItemBinding>inflateInternal(inflater, R.layout.item_slot_schedule, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  public static SlotScheduleItemBinding bind(@NonNull View view) {
    return (SlotScheduleItemBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_slot_schedule);
  }
}
