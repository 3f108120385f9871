/*
 * Styles one schedule row from its slot model. setSlot stores the model, sets dirty bit 0x1 and
 * schedules a rebind, while invalidateAll sets bit 0x2. When executeBindings runs with either bit
 * set and a non-null slot, it passes the slot to four SlotBindings helpers: row background, time
 * text, visibility of the label at index 7, and the button at index 8. With a null slot no helper
 * runs and the views keep what they showed, but the flags are cleared either way.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valvavan.storekeeper.R;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.rennenia.slots.models.SlotScheduleModel;

/**
 * Binds item_slot_schedule.xml to SlotScheduleItemBinding: the slot's background and time colour show whether it is
 * reserved, the label whether it can't be booked (full or not available), the button whether it is to reserve or
 * reserved.
 */
public class SlotScheduleItemBindingImpl extends SlotScheduleItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.layoutSlot, 1);
    sViewsWithIds.put(R.id.textViewTime, 2);
    sViewsWithIds.put(R.id.textViewDuration, 3);
    sViewsWithIds.put(R.id.textViewZoneName, 4);
    sViewsWithIds.put(R.id.textViewPeakHour, 5);
    // Indexes 1 to 6 feed the base class's public fields. Indexes 7 and 8 are views absent from
    // this table, found by mapBindings through their binding tags and kept as private fields, so
    // the array needs 9 entries.
    sViewsWithIds.put(R.id.imageViewIconFlame, 6);
  }

  @NonNull
  private final View mboundView0;

  @NonNull
  private final TextView mboundView7;

  @NonNull
  private final Button mboundView8;

  public SlotScheduleItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private SlotScheduleItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (ConstraintLayout) bindings[1]
        , (TextView) bindings[2]
        , (TextView) bindings[3]
        , (TextView) bindings[4]
        , (TextView) bindings[5]
        , (ImageView) bindings[6]);
    this.mboundView0 = (View) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView7 = (TextView) bindings[7];
    this.mboundView7.setTag(null);
    this.mboundView8 = (Button) bindings[8];
    // Clearing these tags removes the markers mapBindings read from the bound views.
    this.mboundView8.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    if (BR.slot == variableId) {
      setSlot((SlotScheduleModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setSlot(@Nullable SlotScheduleModel slot) {
    this.mSlot = slot;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.slot);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Flags are copied and zeroed under the lock. A setSlot arriving during the pass then sets a
      // fresh bit and schedules another rebind instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // The slot is read once into a local so all four helpers see the same model even if setSlot
    // replaces mSlot mid-pass.
    SlotScheduleModel slot = mSlot;
    // 0x3 covers both a new slot (0x1) and a full invalidation (0x2). Right after construction the
    // flags are 0x2 and mSlot is null, so that pass skips. setSlot then sets 0x1, and the next
    // pass styles the row.
    if ((dirtyFlags & 0x3L) != 0 && slot != null) {
      SlotBindings.setConstraintBackground(this.layoutSlot, slot);
      SlotBindings.bindSlotText(this.textViewTime, slot);
      SlotBindings.bindSlotVisibility(this.mboundView7, slot);
      SlotBindings.bindSlotButton(this.mboundView8, slot);
    }
  }

  /**
   * Starts with every bit set, so the binding reports pending work until the constructor's
   * invalidateAll sets it to 0x2.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
}
