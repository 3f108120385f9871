/*
 * Concrete binding for the order-flow item that maps three views and tracks two variables in a
 * dirty bitmask: 0x1 for expired, 0x2 for newInterval and 0x4 for a full invalidation. Each setter
 * stores its value, sets its bit, notifies property observers and requests a rebind. setVariable
 * is the id-based route into the same setters, and executeBindings clears the mask without reading
 * either value.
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
import android.widget.TextView;

/**
 * Binds item_fifo_queue_order_flow.xml to ItemFifoQueueOrderFlowBinding. The layout carries no expressions, so executeBindings only
 * runs the included bindings.
 */
public class ItemFifoQueueOrderFlowBindingImpl extends ItemFifoQueueOrderFlowBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.textViewSubtitle, 1);
    sViewsWithIds.put(R.id.buttonWaitMore, 2);
    // Slots 1 to 3 hold the subtitle and the two buttons; slot 0 is the root, so mapBindings gets
    // a count of 4.
    sViewsWithIds.put(R.id.buttonFinish, 3);
  }

  @NonNull
  private final View mboundView0;

  public ItemFifoQueueOrderFlowBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private ItemFifoQueueOrderFlowBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (TextView) bindings[1]
        , (Button) bindings[2]
        , (Button) bindings[3]);
    this.mboundView0 = (View) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x4 sits above the two variable bits, so a full invalidation stays distinct from a single
      // variable change.
      mDirtyFlags = 0x4L;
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
    // Ids are matched in turn; an unknown id returns false, and a value of the wrong type throws
    // ClassCastException on the cast.
    if (BR.expired == variableId) {
      setExpired((Boolean) variable);
    }
    else if (BR.newInterval == variableId) {
      setNewInterval((Integer) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setExpired(@Nullable Boolean expired) {
    this.mExpired = expired;
    synchronized(this) {
      // OR keeps earlier pending bits: after construction the mask is 0x4, setExpired makes it 0x5
      // and a later setNewInterval 0x7, until executeBindings sets it to 0.
      mDirtyFlags |= 0x1L;
    }
    // The field is assigned before this call, so an observer reading getExpired sees the new
    // value.
    notifyPropertyChanged(BR.expired);
    super.requestRebind();
  }

  @Override
  public void setNewInterval(@Nullable Integer newInterval) {
    this.mNewInterval = newInterval;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.newInterval);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // The whole mask is cleared at once, so hasPendingBindings turns false even though neither
      // variable is applied to a view.
      mDirtyFlags = 0;
    }
  }

  private long mDirtyFlags = 0xffffffffffffffffL;
}
