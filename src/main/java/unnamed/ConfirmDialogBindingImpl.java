/*
 * Binds a confirmation dialog layout that has no binding variables or expressions: it only maps
 * the two buttons, the close icon, the message text and the containers into superclass fields.
 * invalidateAll sets a single flag and schedules a rebind, and executeBindings only clears that
 * flag. After the first pass, hasPendingBindings reports false until the next invalidateAll.
 */
package unnamed;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valvavan.storekeeper.R;

public class ConfirmDialogBindingImpl extends DialogConfirmationBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.layout_buttons, 1);
    sViewsWithIds.put(R.id.button_cancel, 2);
    sViewsWithIds.put(R.id.button_confirm, 3);
    sViewsWithIds.put(R.id.textView_message, 4);
    sViewsWithIds.put(R.id.imageView_close, 5);
  }

  public ConfirmDialogBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
    // 6 slots: the root layout at 0 plus the five views listed in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private ConfirmDialogBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (Button) bindings[2]
        , (Button) bindings[3]
        , (ImageView) bindings[5]
        , (RelativeLayout) bindings[0]
        , (LinearLayout) bindings[1]
        , (TextView) bindings[4]
        );
    // Only the root layout carries a binding tag to clear; the other views are found by id.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // With nothing to bind, the pass only resets the flags, under the same lock that invalidateAll
    // and hasPendingBindings use.
    synchronized(this) {
      this.dirtyFlags = 0;
    }
  }
  // dirty flag
  private  long dirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
      flag mapping end*/
}
