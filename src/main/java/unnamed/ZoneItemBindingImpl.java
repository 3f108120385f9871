/*
 * Keeps a zone row's label and checkbox in step with its ZoneModel. setZone stores the model, sets
 * dirty bit 0x1 and asks for a rebind; it runs directly or through setVariable with BR.zone.
 * invalidateAll sets bit 0x2. When the rebind runs and either bit is set, executeBindings copies
 * the zone's name into the label and its selected state into the checkbox.
 */
package unnamed;

import android.util.SparseIntArray;
import android.widget.TextView;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valvavan.storekeeper.R;

import android.widget.CheckBox;
import com.rennenia.slots.models.ZoneModel;

/**
 * Binds item_zone_selection.xml to ZoneItemBinding: the zone's name and whether it is selected.
 */
public class ZoneItemBindingImpl extends ZoneItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Only the checkbox has an id, so it takes slot 2; mapBindings finds the label in slot 1 by
    // its binding tag.
    sViewsWithIds.put(R.id.checkBox, 2);
  }

  @NonNull
  private final View mboundView0;

  @NonNull
  private final TextView mboundView1;

  public ZoneItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private ZoneItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (CheckBox) bindings[2]);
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
      // 0x2 marks everything stale. Under the 0x3 mask in executeBindings, it refreshes both views
      // even when no zone was ever set, which shows no name and an unchecked box.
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
    if (BR.zone == variableId) {
      setZone((ZoneModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setZone(@Nullable ZoneModel zone) {
    this.mZone = zone;
    synchronized(this) {
      // The OR keeps a pending 0x2 from invalidateAll, so one pass handles both causes.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.zone);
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
      // The flags are copied and cleared under the lock, so a setZone that lands during the bind
      // sets its bit again and triggers another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // The field is read once, so the name and the checked state come from the same model even if
    // setZone runs in the meantime.
    ZoneModel zone = mZone;
    String zoneName = null;
    boolean zoneIsSelected = false;

    if ((dirtyFlags & 0x3L) != 0) {
      // A null zone leaves the defaults: the label gets null and the box is unchecked.
      if (zone != null) {
        // read zone.name
        zoneName = zone.getName();
        // read zone.isSelected
        zoneIsSelected = zone.isSelected();
      }
      TextViewBindingAdapter.setText(this.mboundView1, zoneName);
      CompoundButtonBindingAdapter.setChecked(this.checkBox, zoneIsSelected);
    }
  }

  private long mDirtyFlags = 0xffffffffffffffffL;
}
