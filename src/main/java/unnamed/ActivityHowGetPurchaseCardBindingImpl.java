/*
 * Binds the purchase-card help layout, whose only bound part is an included toolbar. mapBindings
 * fills two slots: the root and the toolbar binding. The constructor registers the toolbar as a
 * child, and invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each forward
 * to it. No variables are accepted, so a rebind pass clears the flag and then runs the toolbar's
 * bindings.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valvavan.rennenia.databinding.ActivityHowGetPurchaseCardBinding;
import com.valvavan.storekeeper.R;
import unnamed.ViewToolbarBinding;

/**
 * Binds activity_how_get_purchase_card.xml to ActivityHowGetPurchaseCardBinding. The layout's views carry no expressions, so executeBindings only
 * runs the included bindings.
 */
public class ActivityHowGetPurchaseCardBindingImpl extends ActivityHowGetPurchaseCardBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Two slots: the root at 0, which hosts view_toolbar, and the toolbar's binding at slot 1.
    sIncludes = new ViewDataBinding.IncludedLayouts(2);
    sIncludes.setIncludes(0,
        new String[] {"view_toolbar"},
        new int[] {1},
        new int[] {R.layout.view_toolbar});
    // Empty because no view in this layout is found by id.
    sViewsWithIds = new SparseIntArray();
  }

  @NonNull
  private final View mboundView0;

  public ActivityHowGetPurchaseCardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private ActivityHowGetPurchaseCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (ViewToolbarBinding) bindings[1]);
    // Registering the toolbar as a child sends its rebind requests through this binding.
    setContainedBinding(this.layoutToolbar);
    this.mboundView0 = (View) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    // Resets the toolbar as well, so its next pass rebinds everything.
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
    // A pending toolbar counts as pending for this binding too.
    if (layoutToolbar.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Every variable id is rejected, so the method returns false.
    variableSet = false;
    return variableSet;
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The included toolbar follows the same lifecycle owner.
    layoutToolbar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
    // Runs the toolbar's pending bindings inside this pass.
    executeBindingsOn(layoutToolbar);
  }

  /**
   * Replaced by 0x1 when the constructor calls invalidateAll.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
}
