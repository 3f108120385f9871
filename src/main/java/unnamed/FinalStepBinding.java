/*
 * Exposes a final-step screen's button, image and text, found by ID, to the base binding and keeps
 * the constraint layout root separately. With no variables declared, invalidateAll only schedules
 * a pass that clears the dirty flag.
 */
package unnamed;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.valvavan.storekeeper.R;

public class FinalStepBinding extends FragmentFinalStepBinding {
  private static final IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  private final ConstraintLayout mRootLayout;

  /**
   * Replaced by 1 in the constructor's invalidateAll; any nonzero value makes hasPendingBindings
   * report true.
   */
  private long mDirtyFlags = -1L;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.imageView_final_step, 1);
    sViewsWithIds.put(R.id.textView_final_step, 2);
    sViewsWithIds.put(R.id.button_start, 3);
  }

  public FinalStepBinding(DataBindingComponent bindingComponent, View root) {
    // 4 slots: root at 0, then image at 1, text at 2 and button at 3.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private FinalStepBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the base constructor's parameter order, button first, not the slot order.
    super(bindingComponent, root, 0
        , (Button) bindings[3]
        , (ImageView) bindings[1]
        , (TextView) bindings[2]
        );
    this.mRootLayout = (ConstraintLayout) bindings[0];
    this.mRootLayout.setTag(null);
    setRootTag(root);
    // Runs last so the first rebind is requested only after every view field is set.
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
