/*
 * Connects the client-data layout to its binding class. The constructor maps the view tree by the
 * id table, passes the three views in slots 1 to 3 to the superclass and marks one dirty bit. The
 * binding holds no variables, so the dirty flag is its only state.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valvavan.rennenia.ui.views.ValvavanInputOutlineBox;
import com.valvavan.rennenia.ui.views.ValvavanSpinnerOutline;
import com.valvavan.storekeeper.R;

/**
 * Binds view_logistics_client_data.xml to ClientDataBinding. The layout's views carry no
 * expressions and it includes no layouts, so executeBindings only clears the flags.
 */
public class ClientDataBindingImpl extends ClientDataBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Slot 0 belongs to the root, so the three ids take slots 1 to 3 and the array size below is
    // 4. For example, spinner_document_type lands in slot 3.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.textInputEditText_document, 1);
    sViewsWithIds.put(R.id.textInputEditText_name, 2);
    sViewsWithIds.put(R.id.spinner_document_type, 3);
  }

  @NonNull
  private final View mboundView0;

  public ClientDataBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private ClientDataBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (ValvavanInputOutlineBox) bindings[1],
        (ValvavanInputOutlineBox) bindings[2], (ValvavanSpinnerOutline) bindings[3]);
    this.mboundView0 = (View) bindings[0];
    // The root's tag is cleared once mapping has read it.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 0x1 is the only flag used. Assigning it overwrites the all-ones start value set by the
      // field initializer.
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
    boolean variableSet = true;
    // No variable id is accepted, so every call returns false and the value is dropped.
    variableSet = false;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The local field count is 0, so nothing is observed.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // hasPendingBindings stays false after this until invalidateAll runs again.
      mDirtyFlags = 0;
    }
  }

  /**
   * Every read and write of this field takes the lock on this.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
}
