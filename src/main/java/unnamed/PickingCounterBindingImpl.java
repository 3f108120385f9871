/*
 * Tracks through one bit field whether the counter binding needs to run again. Setting the counter
 * or invalidating sets bits and requests a rebind, and executeBindings clears them. setVariable
 * routes the generic variable id to setCounter, and the constructor maps the layout's views into
 * an array whose slots feed the base class's fields.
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
import android.widget.TextView;
import com.rennenia.perfomance.genericModels.MetricCounterModelView;

/**
 * Binds view_metric_counter_picking_orders.xml to PickingCounterBinding. The layout carries no expressions, so executeBindings only
 * runs the included bindings.
 */
public class PickingCounterBindingImpl extends PickingCounterBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Maps each view id to its slot in the bindings array. Slot 0 is the root, so the three views
    // take slots 1 to 3 and mapBindings is asked for 4 slots.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.textViewRate, 1);
    sViewsWithIds.put(R.id.textViewTotal, 2);
    sViewsWithIds.put(R.id.imageViewIcon, 3);
  }

  @NonNull
  private final View mboundView0;

  public PickingCounterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private PickingCounterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 0 is the count of observed local fields, which is why onFieldChange has nothing to
    // handle.
    super(bindingComponent, root, 0
        , (TextView) bindings[1]
        , (TextView) bindings[2]
        , (ImageView) bindings[3]);
    this.mboundView0 = (View) bindings[0];
    // The root's tag is cleared once the views have been found, before setRootTag stores this
    // binding on the root.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Marks everything dirty so the first rebind runs even if no counter is ever set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 0x2 stands for everything and bit 0x1 for the counter. After construction the flags
      // are 0x2, setCounter makes them 0x3, and executeBindings brings them to 0, so
      // hasPendingBindings turns false.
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
    // Only the counter id is accepted. Any other id returns false and changes nothing.
    if (BR.counter == variableId) {
      setCounter((MetricCounterModelView) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setCounter(@Nullable MetricCounterModelView counter) {
    this.mCounter = counter;
    synchronized(this) {
      // The flags are read and written under the lock on this object, as they are in
      // hasPendingBindings and executeBindings.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.counter);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  /**
   * Starts with all bits set, and the constructor's invalidateAll then narrows it to 0x2.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
}
