/*
 * Base type for the binding of item_slot_level_required, carrying a bindable slot schedule and the
 * inflate and bind entry points for that layout. It declares no view fields, so callers reach
 * views only through getRoot. The field has no m prefix, so a subclass setter writes slotSchedule
 * directly.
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

import com.rennenia.slots.models.SlotScheduleModel;
import com.valvavan.storekeeper.R;

/**
 * Binding base for item_slot_level_required.xml: its views with ids and its variables. SlotScheduleBindingImpl binds them.
 */
public abstract class SlotScheduleBinding extends ViewDataBinding {
  @Bindable
  protected SlotScheduleModel slotSchedule;

  protected SlotScheduleBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setSlotSchedule(@Nullable SlotScheduleModel slotSchedule);

  @Nullable
  public SlotScheduleModel getSlotSchedule() {
    return slotSchedule;
  }

  @NonNull
  public static SlotScheduleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With a parent given, the root gets layout params from it; attachToRoot decides whether the
    // root is also added to that parent.
    return ViewDataBinding.<SlotScheduleBinding>inflateInternal(inflater, R.layout.item_slot_level_required, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SlotScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<SlotScheduleBinding>inflateInternal(inflater, R.layout.item_slot_level_required, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  public static SlotScheduleBinding bind(@NonNull View view) {
    // The view must come from item_slot_level_required: that layout id tells the library which
    // binding to build, and the result is cast to this type.
    return (SlotScheduleBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_slot_level_required);
  }
}
