/*
 * Connects the inflated price difference tutorial layout to the binding fields by slot number, and
 * keeps the included toolbar binding in step with this one. The static tables tell mapBindings
 * which view goes into which of five slots. The private constructor then casts each slot into the
 * superclass fields. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each
 * act on this binding's own state and then pass the same call to layoutToolbar, so the toolbar
 * rebinds, reports pending work and follows the lifecycle owner together with this binding.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valvavan.rennenia.databinding.ActivityPriceDefferenceTutorialBinding;
import com.valvavan.storekeeper.R;
import unnamed.ViewToolbarBinding;

/**
 * Binds activity_price_defference_tutorial.xml to ActivityPriceDefferenceTutorialBinding. The layout's views carry no expressions, so executeBindings only
 * runs the included bindings.
 */
public class ActivityPriceDefferenceTutorialBindingImpl extends ActivityPriceDefferenceTutorialBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(5);
    // The root view (index 0) includes view_toolbar, and that binding goes to slot 2, which the
    // constructor casts to ViewToolbarBinding.
    sIncludes.setIncludes(0,
        new String[] {"view_toolbar"},
        new int[] {2},
        new int[] {R.layout.view_toolbar});
    sViewsWithIds = new SparseIntArray();
    // Views with these ids go to slots 1, 3 and 4. With the root in slot 0 and the include in slot
    // 2, this fills all five slots given to mapBindings.
    sViewsWithIds.put(R.id.button, 1);
    sViewsWithIds.put(R.id.frame, 3);
    sViewsWithIds.put(R.id.layoutContainerButton, 4);
  }

  @NonNull
  private final View mboundView0;

  public ActivityPriceDefferenceTutorialBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private ActivityPriceDefferenceTutorialBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (Button) bindings[1]
        , (ViewToolbarBinding) bindings[2]
        , (FrameLayout) bindings[3]
        , (LinearLayout) bindings[4]);
    // Links the toolbar binding to this one as its containing binding, so the toolbar's rebind
    // requests go through this binding.
    setContainedBinding(this.layoutToolbar);
    this.mboundView0 = (View) bindings[0];
    // Clears the root's layout tag after mapping. setRootTag then stores this binding on the root
    // view so it can be looked up from that view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
    // Only the data id is handled here. Any other id leaves the variable unset and returns false.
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
    this.mData = data;
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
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
    // Runs the toolbar's pending bindings in the same pass, after this binding's flags are
    // cleared.
    executeBindingsOn(layoutToolbar);
  }

  /**
   * Starts with all bits set, but the constructor's invalidateAll replaces this with 0x1 before
   * any binding runs.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
}
