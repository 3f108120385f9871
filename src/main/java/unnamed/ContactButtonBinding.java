/*
 * Concrete binding for a contact row with an image and a contact button. mapBindings fills a
 * three-slot array from the given view using the id table, and the constructor passes the button
 * and image to ItemContactUserBinding. The layout has no variables, so a binding pass only resets
 * the dirty flag.
 */
package unnamed;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.valvavan.storekeeper.R;

public class ContactButtonBinding extends ItemContactUserBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.imageView_contact_user, 1);
    // Slot numbers must agree with the constructor's casts: 1 is the ImageView and 2 is the
    // Button, while slot 0 is cast as the root ConstraintLayout.
    sViewsWithIds.put(R.id.button_contact, 2);
  }

  public ContactButtonBinding(DataBindingComponent bindingComponent, View view) {
    // 3 is the slot count: the root plus the two ids in the table.
    this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, sIncludes, sViewsWithIds));
  }

  private ContactButtonBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
    super(
        bindingComponent, view, 0
        , (Button) bindings[2]
        , (ImageView) bindings[1]
        );
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(view);
    // Sets the dirty flag to 1 and requests a rebind, so the first executeBindings runs and clears
    // the flag.
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(
      int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // No variable is declared for this layout, yet every id is reported as accepted.
    return variableSet;
  }


  @Override
  protected void executeBindings() {
    synchronized (this) {
      this.dirtyFlags = 0;
    }
  }
  /**
   * Holds -1 until invalidateAll in the constructor replaces it with 1. Any nonzero value makes
   * hasPendingBindings return true.
   */
  private long dirtyFlags = -1;
  private final ConstraintLayout rootLayout;
}
