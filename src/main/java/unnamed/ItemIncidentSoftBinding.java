/*
 * Binding for a layout with no id'd views and no variables. The constructor maps only the root,
 * clears its tag and registers itself. invalidateAll and executeBindings just set and clear one
 * dirty flag, which hasPendingBindings reports.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valvavan.storekeeper.R;

/**
 * Binding of item_incident_soft.xml: a blank LinearLayout (no views with ids, no variables).
 */
public class ItemIncidentSoftBinding extends ViewDataBinding {

  private static final SparseIntArray sViewsWithIds;
  static {
    // No views are looked up by id, so mapBindings fills only the root slot.
    sViewsWithIds = null;
  }

  private long mDirtyFlags = -1L;

  public ItemIncidentSoftBinding(DataBindingComponent bindingComponent, View root) {
    // One slot, for the root.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, sViewsWithIds));
  }

  private ItemIncidentSoftBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Rejects every variable id.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }
}
