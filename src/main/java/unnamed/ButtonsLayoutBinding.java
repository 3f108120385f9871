/*
 * Concrete binding for a layout with a container and back and continue buttons. mapBindings walks
 * the given view and fills a four-slot array using the id-to-index table, and the constructor
 * hands those slots to ChatItemBottomBinding. The layout has no variables or observable fields, so
 * a binding pass only clears the dirty flag.
 */
package unnamed;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.valvavan.storekeeper.R;

public class ButtonsLayoutBinding extends ChatItemBottomBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // These indices must match the casts in the private constructor: 1 is the LinearLayout and 2
    // and 3 are the buttons, while slot 0 is cast as the root ConstraintLayout.
    sViewsWithIds.put(R.id.container, 1);
    sViewsWithIds.put(R.id.button_back, 2);
    sViewsWithIds.put(R.id.button_continue, 3);
  }

  public ButtonsLayoutBinding(DataBindingComponent bindingComponent, View view) {
    // 4 is the slot count: the root plus the three ids in the table.
    this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, sIncludes, sViewsWithIds));
  }

  private ButtonsLayoutBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
    super(
        bindingComponent, view, 0
        , (Button) bindings[2]
        , (Button) bindings[3]
        , (LinearLayout) bindings[1]
        );
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(view);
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
      // Marks everything dirty, and requestRebind then schedules executeBindings, which only
      // resets the flag to 0.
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
    // Every variable id is reported as set even though nothing is stored.
    return variableSet;
  }


  @Override
  protected void executeBindings() {
    synchronized (this) {
      this.dirtyFlags = 0;
    }
  }
  /**
   * Starts at -1, so hasPendingBindings is true until the constructor's invalidateAll replaces it
   * with 1.
   */
  private long dirtyFlags = -1;
  private final ConstraintLayout rootLayout;
}
