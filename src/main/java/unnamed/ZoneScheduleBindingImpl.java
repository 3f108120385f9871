/*
 * Draws a zone chip from its ZoneScheduleData. The setter stores the data, sets dirty bit 0x1 and
 * asks for a rebind; invalidateAll sets 0x2. When the rebind runs, executeBindings takes and
 * clears the flags and passes the chip view and the data to SlotBindings.bindZoneChip.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valvavan.storekeeper.R;

import com.rennenia.slots.models.ZoneScheduleData;

/**
 * Binds zone_schedule.xml to ZoneScheduleBinding: the zone's chip (SlotBindings.bindZoneChip) shows its name and
 * whether it is the selected zone.
 */
public class ZoneScheduleBindingImpl extends ZoneScheduleBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Empty, because no view has an id: mapBindings finds the root in slot 0 and the chip TextView
    // in slot 1 by their binding tags.
    sViewsWithIds = new SparseIntArray();
  }

  @NonNull
  private final View mboundView0;

  @NonNull
  private final TextView mboundView1;

  public ZoneScheduleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 2 slots: the root and the chip.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private ZoneScheduleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    this.mboundView0 = (View) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (TextView) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x2 is the full-refresh bit; it and the setter's 0x1 both fall under the 0x3 mask.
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
    if (BR.zoneScheduleData == variableId) {
      setZoneScheduleData((ZoneScheduleData) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setZoneScheduleData(@Nullable ZoneScheduleData zoneScheduleData) {
    this.mZoneScheduleData = zoneScheduleData;
    synchronized(this) {
      // The OR keeps a pending 0x2, so one pass serves both the invalidation and the new data.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.zoneScheduleData);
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
      // The flags are copied and cleared under the lock, so a set that lands during the bind marks
      // the binding dirty again instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    ZoneScheduleData zoneScheduleData = mZoneScheduleData;
    // With null data the chip is not touched, so it keeps what it showed last. For example,
    // setting null after a zone was bound leaves that zone's chip as it was.
    if ((dirtyFlags & 0x3L) != 0 && zoneScheduleData != null) {
      SlotBindings.bindZoneChip(this.mboundView1, zoneScheduleData);
    }
  }

  private long mDirtyFlags = 0xffffffffffffffffL;
}
