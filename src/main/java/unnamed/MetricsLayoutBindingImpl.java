/*
 * Maps the root and six views with ids into a seven-slot array, passes slots 1 to 6 to the base
 * constructor in order and keeps slot 0 as the root. It accepts no variables and observes no
 * fields. Its single dirty bit only records that a pass is pending, and executeBindings ends that
 * state by clearing it.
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
 * Binds item_metric.xml to MetricsLayoutBinding. The layout carries no expressions, so executeBindings only
 * runs the included bindings.
 */
public class MetricsLayoutBindingImpl extends MetricsLayoutBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slots 1 to 6 match the base constructor's arguments in the same order; slot 0 is the root,
    // so mapBindings is asked for 7 slots.
    sViewsWithIds.put(R.id.layoutCounters, 1);
    sViewsWithIds.put(R.id.layoutViewMore, 2);
    sViewsWithIds.put(R.id.layoutPickingCounters, 3);
    sViewsWithIds.put(R.id.groupPickingCounters, 4);
    sViewsWithIds.put(R.id.imageViewArrow, 5);
    sViewsWithIds.put(R.id.textViewToggle, 6);
  }

  @NonNull
  private final View mboundView0;

  public MetricsLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private MetricsLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (LinearLayout) bindings[1]
        , (LinearLayout) bindings[2]
        , (LinearLayout) bindings[3]
        , (LinearLayout) bindings[4]
        , (ImageView) bindings[5]
        , (TextView) bindings[6]);
    this.mboundView0 = (View) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // One bit is enough because no variable exists that needs its own bit.
      mDirtyFlags = 0x1L;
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
    // This layout has no variables, so every id is refused with false.
    boolean variableSet = true;
    variableSet = false;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The local field count is 0, so no field change ever reaches this.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Clearing the flags is the whole pass: nothing in the layout reads a variable.
      mDirtyFlags = 0;
    }
  }

  /**
   * Non-zero means a pass is pending; starts with all bits set until the first pass clears it.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
}
