/*
 * Wires the price-difference help layout to its binding. The constructor has mapBindings fill
 * three slots: the root view in slot 0, the view with id button in slot 1, and the included
 * view_toolbar binding in slot 2. It then hands slots 1 and 2 to the base class. Invalidation,
 * pending checks and the lifecycle owner all pass through to the toolbar binding, so the two
 * rebind together.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valvavan.rennenia.databinding.BasePriceDifferenceHelpInformationBinding;
import com.valvavan.storekeeper.R;
import unnamed.ViewToolbarBinding;

/**
 * Binds layout_price_difference_help_information.xml to BasePriceDifferenceHelpInformationBinding. The layout's views carry no expressions, so executeBindings only
 * runs the included bindings.
 */
public class BasePriceDifferenceHelpInformationBindingImpl extends BasePriceDifferenceHelpInformationBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(3);
    // Slot 0, the root, includes view_toolbar, and the binding for that include goes in slot 2 of
    // the three allotted above.
    sIncludes.setIncludes(0,
        new String[] {"view_toolbar"},
        new int[] {2},
        new int[] {R.layout.view_toolbar});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.button, 1);
  }

  @NonNull
  private final View mboundView0;

  public BasePriceDifferenceHelpInformationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The slot count 3 covers indexes 0 to 2, the indexes used by sIncludes and sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private BasePriceDifferenceHelpInformationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (Button) bindings[1]
        , (ViewToolbarBinding) bindings[2]);
    // Registers the toolbar binding as a child of this one, so a rebind it requests is routed
    // through this binding.
    setContainedBinding(this.layoutToolbar);
    this.mboundView0 = (View) bindings[0];
    // Clears the layout marker tag left by inflation; setRootTag then tags the root with this
    // binding so that bind can find it again.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 0 is the only flag; 0x1 marks this binding as dirty.
      mDirtyFlags = 0x1L;
    }
    layoutToolbar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (layoutToolbar.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    if (BR.data == variableId) {
      setData(variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setData(@Nullable Object data) {
    // Only stores the value: no flag is set and no rebind is requested.
    this.mData = data;
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    layoutToolbar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With zero local fields nothing is observed, so no field change marks this binding dirty.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // The flags are cleared under the lock before the toolbar runs, so an invalidation that
      // arrives during binding sets them again instead of being lost.
      mDirtyFlags = 0;
    }
    executeBindingsOn(layoutToolbar);
  }

  /**
   * Starts with every bit set, so the binding counts as pending until the constructor's
   * invalidateAll lowers the value to 0x1.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
}
