/*
 * Ties the see-more row's root to its base binding and drives three included label-value rows with
 * it. The constructor maps the root, the three included bindings and three views by id, registers
 * the includes, then invalidates everything. Invalidation, the pending check, the lifecycle owner
 * and execution each act on this binding first and then on the three includes in one fixed order.
 * There are no variables or observed fields, so the dirty flag and the includes hold all the
 * state.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valvavan.storekeeper.R;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Binds view_see_more_item.xml to ItemSeeMoreBinding. The layout carries no expressions, so executeBindings only
 * runs the included bindings.
 */
public class ItemSeeMoreBindingImpl extends ItemSeeMoreBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Seven slots: index 0 is the root, 1 to 3 the included rows, 4 to 6 the views with ids;
    // mapBindings below gets the same count.
    sIncludes = new ViewDataBinding.IncludedLayouts(7);
    // All three includes sit under the view at index 0 and use one layout, so only their slots 1,
    // 2 and 3 tell them apart.
    sIncludes.setIncludes(0,
        new String[] {"item_text_to_side", "item_text_to_side", "item_text_to_side"},
        new int[] {1, 2, 3},
        new int[] {R.layout.item_text_to_side, R.layout.item_text_to_side, R.layout.item_text_to_side});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.textViewSeeMore, 4);
    sViewsWithIds.put(R.id.imageViewArrow, 5);
    sViewsWithIds.put(R.id.layoutSeeMore, 6);
  }

  @NonNull
  private final View mboundView0;

  public ItemSeeMoreBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings fills an array of 7 entries from the root, and the private constructor casts it
    // slot by slot.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private ItemSeeMoreBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (ItemTextToSideBinding) bindings[1]
        , (ItemTextToSideBinding) bindings[2]
        , (ItemTextToSideBinding) bindings[3]
        , (TextView) bindings[4]
        , (ImageView) bindings[5]
        , (LinearLayout) bindings[6]);
    // Registering the includes makes them contained in this binding; this must follow super, which
    // sets these fields.
    setContainedBinding(this.itemTextToSideEarnings);
    setContainedBinding(this.itemTextToSideSurcharge);
    setContainedBinding(this.itemTextToSideTip);
    this.mboundView0 = (View) bindings[0];
    // Clears the tag left on the root from inflation before setRootTag stores this binding there.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Marks everything dirty so the first rebind runs.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x1 is the only flag and means rebind all; it replaces the all-ones start value.
      mDirtyFlags = 0x1L;
    }
    // Each include is invalidated too, so one call refreshes the whole row.
    itemTextToSideEarnings.invalidateAll();
    itemTextToSideSurcharge.invalidateAll();
    itemTextToSideTip.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending if this binding or any of the three includes still has work.
    if (itemTextToSideEarnings.hasPendingBindings()) {
      return true;
    }
    if (itemTextToSideSurcharge.hasPendingBindings()) {
      return true;
    }
    if (itemTextToSideTip.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // No variable id is accepted, so every call returns false.
    boolean variableSet = true;
    variableSet = false;
    return variableSet;
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    // Forwarded so the includes use the same owner.
    super.setLifecycleOwner(lifecycleOwner);
    itemTextToSideEarnings.setLifecycleOwner(lifecycleOwner);
    itemTextToSideSurcharge.setLifecycleOwner(lifecycleOwner);
    itemTextToSideTip.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The local field count is 0, so no observed field can report a change.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Flags are cleared under the lock before the includes run, so a change made meanwhile sets
      // a fresh flag.
      mDirtyFlags = 0;
    }
    executeBindingsOn(itemTextToSideEarnings);
    executeBindingsOn(itemTextToSideSurcharge);
    executeBindingsOn(itemTextToSideTip);
  }

  /**
   * Starts with every bit set; the constructor's invalidateAll sets it to 0x1.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
}
