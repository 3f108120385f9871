/*
 * Data binding for a layout with two text views and no bound expressions. The constructor maps the
 * views, hands them to the superclass and schedules one rebind. executeBindings then only clears
 * the dirty flags.
 */
package unnamed;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.valvavan.storekeeper.R;

public class InvoiceIndexBinding extends InvoiceInstructionItemBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slot 0 is the root and the invoice index and description views take slots 1 and 2, hence the
    // 3 passed to mapBindings.
    sViewsWithIds.put(R.id.textView_InvoiceIndex, 1);
    sViewsWithIds.put(R.id.textView_InvoiceDesc, 2);
  }

  private final ConstraintLayout root;

  public InvoiceIndexBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private InvoiceIndexBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The superclass takes the views by position, so the description view from slot 2 goes first.
    super(bindingComponent, root, 0
      , (TextView) bindings[2]
      , (TextView) bindings[1]
      );
    this.root = (ConstraintLayout) bindings[0];
    this.root.setTag(null);
    setRootTag(root);
      invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
          // Any nonzero value keeps hasPendingBindings true until executeBindings resets it to 0.
          dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
        return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      this.dirtyFlags = 0;
    }
  }
  /**
   * The initializer runs after the superclass constructor but before the constructor body, so the
   * value is all ones until invalidateAll sets it to 1.
   */
  private  long dirtyFlags = 0xffffffffffffffffL;
}
