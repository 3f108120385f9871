/*
 * Base type for slot_item's binding: it holds the slot model as a bindable field and offers
 * inflate and bind entry points tied to R.layout.slot_item. Both inflate overloads go through
 * inflateInternal with the default component, and the one-argument form inflates without a parent
 * and without attaching. setSlot is left to SlotItemBindingImpl, which stores the model and
 * schedules a rebind.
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

import com.rennenia.slots.models.SlotScheduleModel;

/**
 * Binding base for slot_item.xml: the views and variables that its callers use.
 */
public abstract class SlotItemBinding extends ViewDataBinding {
  @Bindable
  protected SlotScheduleModel mSlot;

  protected SlotItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setSlot(@Nullable SlotScheduleModel slot);

  @Nullable
  public SlotScheduleModel getSlot() {
    return mSlot;
  }

  @NonNull
  public static SlotItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<SlotItemBinding>inflateInternal(inflater, R.layout.slot_item, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SlotItemBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<SlotItemBinding>inflateInternal(inflater, R.layout.slot_item, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  public static SlotItemBinding bind(@NonNull View view) {
    // The cast holds only when the view was inflated from slot_item, since the library picks the
    // binding class by that layout id.
    return (SlotItemBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.slot_item);
  }
}
