/*
 * Holds references to a confirmation-code layout: a pin input and three text views found by ID,
 * plus the root linear layout kept in its own field. It binds no variables, so a rebind only
 * clears the dirty flag.
 */
package unnamed;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.valvavan.rennenia.ui.views.PinViewValvavanFavor;
import com.valvavan.storekeeper.R;

public class ConfirmationCodeBinding extends ViewConfirmationCodeItemBinding {
  private static final IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  private final LinearLayout mRootLayout;

  /**
   * Set to 1 by the constructor's invalidateAll and back to 0 after each executeBindings pass.
   */
  private long mDirtyFlags = -1L;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.textView_code_validated, 1);
    sViewsWithIds.put(R.id.pinView_confirmation_code, 2);
    sViewsWithIds.put(R.id.textView_error_code, 3);
    sViewsWithIds.put(R.id.textView_code_instruction, 4);
  }

  public ConfirmationCodeBinding(DataBindingComponent bindingComponent,
      View root) {
    // 5 slots: the root at 0 and the four ID-mapped views at 1 to 4.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private ConfirmationCodeBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (PinViewValvavanFavor) bindings[2]
        , (TextView) bindings[1]
        , (TextView) bindings[3]
        , (TextView) bindings[4]
        );
    // The root is not passed to the base constructor, so this class keeps it itself; its tag is
    // cleared before setRootTag ties the binding to root.
    this.mRootLayout = (LinearLayout) bindings[0];
    this.mRootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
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
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {

      // Returns true for any id without storing the value.
      return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0L;
    }
  }
}
