/*
 * Binding for the incident description layout, with one exposed text view and no variables. The
 * constructor maps two slots, clears the root's tag and registers itself on the root. The only
 * state is a dirty flag: invalidateAll sets it to 0x1, executeBindings clears it, and
 * hasPendingBindings reports it.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valvavan.storekeeper.R;

/**
 * Binding of item_incident_description.xml: a LinearLayout holding the description text (no variables).
 */
public class ItemIncidentDescriptionBinding extends ViewDataBinding {

  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.textView_description, 1);
  }

  @NonNull
  public final android.widget.TextView textViewDescription;
  /**
   * Although declared here, this is assigned before the constructor body runs, so invalidateAll
   * there sets the flag to 0x1.
   */
  private long mDirtyFlags = -1L;

  public ItemIncidentDescriptionBinding(DataBindingComponent bindingComponent, View root) {
    // 2 slots: the root at 0 and the description view at 1, per sViewsWithIds; null means no
    // included layouts.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
  }

  private ItemIncidentDescriptionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    this.textViewDescription = (android.widget.TextView) bindings[1];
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
    // No variable id is accepted.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }
}
