/*
 * Builds the bags step's binding from its root. mapBindings walks the tree into three slots: the
 * root at 0, the included title step's binding at 1 and the bags view at 2. The layout has no
 * expressions of its own, so a rebind only clears the dirty bit and runs the included binding.
 * Pending state, invalidation and the lifecycle owner are also passed on to that inner binding.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valvavan.storekeeper.R;

/**
 * Binds layout_how_many_bags_step.xml to HeaderInclude. The layout carries no expressions, so executeBindings only
 * runs the included bindings.
 */
public class HeaderIncludeImpl extends HeaderInclude {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Three slots match the count given to mapBindings; the include sits inside slot 0, the root,
    // and its binding lands in slot 1.
    sIncludes = new ViewDataBinding.IncludedLayouts(3);
    sIncludes.setIncludes(0,
        new String[] {"layout_step_product_revision"},
        new int[] {1},
        new int[] {R.layout.layout_step_product_revision});
    sViewsWithIds = new SparseIntArray();
    // The bags view gets slot 2, which the constructor casts to BagsQuantityView.
    sViewsWithIds.put(R.id.bagsQuantityView, 2);
  }

  @NonNull
  private final View mboundView0;

  public HeaderIncludeImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private HeaderIncludeImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (ProductsRevisionTitleStepBinding) bindings[1]
        , (BagsQuantityView) bindings[2]);
    // Marks the included binding as contained by this one, so its rebind requests go up through
    // this binding.
    setContainedBinding(this.includeChooseQuantityBagTitleStep);
    this.mboundView0 = (View) bindings[0];
    // Clears the layout tag that mapBindings matched views by; setRootTag then stores this binding
    // on the root.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    // The inner binding is marked dirty too, because a full rebind must refresh the included
    // views.
    includeChooseQuantityBagTitleStep.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // A clean outer binding still reports pending work while the included title step has any.
    if (includeChooseQuantityBagTitleStep.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Every id is refused: this binding holds no variables, so callers always get false.
    variableSet = false;
    return variableSet;
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    includeChooseQuantityBagTitleStep.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // The flags are cleared under the lock before the inner binding runs, so an invalidation
      // that arrives during the run sets a bit that stays for the next pass.
      mDirtyFlags = 0;
    }
    executeBindingsOn(includeChooseQuantityBagTitleStep);
  }

  /**
   * Starts with every bit set; the constructor's invalidateAll narrows it to the single bit this
   * layout uses.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
}
