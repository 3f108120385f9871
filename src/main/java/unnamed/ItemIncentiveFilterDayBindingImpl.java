/*
 * Concrete binding for one calendar day: it shows the day item's name and day of month in two text
 * views. setDayItem stores the item, sets dirty bit 0x1 and requests a rebind, while invalidateAll
 * sets bit 0x2. executeBindings copies and clears the flags under the lock and writes both texts
 * when either bit is set. setVariable accepts no id, so the item must be passed through
 * setDayItem.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.valvavan.storekeeper.R;

/**
 * Binds item_incentive_filter_day.xml to ItemIncentiveFilterDayBinding: the day's short name and its day of month.
 */
public class ItemIncentiveFilterDayBindingImpl extends ItemIncentiveFilterDayBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.dayNameView, 1);
    sViewsWithIds.put(R.id.dayNumberView, 2);
  }

  @NonNull
  private final View mboundView0;

  public ItemIncentiveFilterDayBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 3 slots: the root, the day name view and the day number view.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private ItemIncentiveFilterDayBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (TextView) bindings[1]
        , (TextView) bindings[2]);
    this.mboundView0 = (View) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigns rather than ORs. executeBindings handles 0x2 and 0x1 alike, since either leads to
      // rewriting both texts.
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
    // No variable id is accepted; setDayItem is the only way to supply the item.
    return false;
  }

  @Override
  public void setDayItem(@Nullable IncentiveCalendarItem dayItem) {
    this.mDayItem = dayItem;
    synchronized(this) {
      // Bit 0x1 marks the day item as changed; requestRebind then schedules executeBindings.
      mDirtyFlags |= 0x1L;
    }
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      // Copying and zeroing in one locked step means a setDayItem that runs during this pass
      // leaves its bit for the next pass instead of losing it.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    IncentiveCalendarItem dayItem = mDayItem;
    String dayName = null;
    String dayOfMonth = null;
    // Example: after setDayItem alone the flags are 0x1, and 0x1 & 0x3 is 1, so both texts are
    // written. With flags 0, neither view is touched.
    if ((dirtyFlags & 0x3L) != 0) {
      // A null item leaves both strings null, so both text views get null text.
      if (dayItem != null) {
        dayName = dayItem.getDayName();
        dayOfMonth = dayItem.getDayOfMonth();
      }
      TextViewBindingAdapter.setText(this.dayNameView, dayName);
      TextViewBindingAdapter.setText(this.dayNumberView, dayOfMonth);
    }
  }

  /**
   * This initializer runs after super(...) and before the constructor body, so the constructor's
   * invalidateAll replaces the all-ones value with 0x2.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
}
