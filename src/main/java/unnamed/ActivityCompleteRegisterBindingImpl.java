/*
 * Connects the complete-register root view to its two included layout bindings and keeps the three
 * in step. Invalidation, pending-binding checks, lifecycle owners and binding passes all go from
 * this binding to both children. The view model is stored for callers but is never read during a
 * pass, so executeBindings only clears the flags and delegates to the children.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valvavan.rennenia.ui.viewModels.registry.CompleteRegisterViewModel;
import com.valvavan.storekeeper.R;

/**
 * Binds activity_complete_register.xml to ActivityCompleteRegisterBinding. The layout's views carry no expressions, so executeBindings only
 * runs the included bindings.
 */
public class ActivityCompleteRegisterBindingImpl extends ActivityCompleteRegisterBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Three slots: 0 is the root, and 1 and 2 hold the two included bindings, matching the indices
    // the private constructor casts.
    sIncludes = new ViewDataBinding.IncludedLayouts(3);
    sIncludes.setIncludes(0,
        new String[] {"layout_status_registered", "layout_registered_status_error"},
        new int[] {1, 2},
        new int[] {R.layout.layout_status_registered, R.layout.layout_registered_status_error});
    // Empty because no view outside the includes needs a handle.
    sViewsWithIds = new SparseIntArray();
  }

  @NonNull
  private final View mboundView0;

  public ActivityCompleteRegisterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the inflated tree and fills a three-element array by those slot numbers
    // before the private constructor runs.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private ActivityCompleteRegisterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (LayoutStatusRegisteredBinding) bindings[1]
        , (RegisteredStatusErrorBinding) bindings[2]);
    // Registering each child as contained routes its rebind requests through this parent instead
    // of scheduling them on its own.
    setContainedBinding(this.layoutContent);
    setContainedBinding(this.layoutRegisteredStatusError);
    this.mboundView0 = (View) bindings[0];
    // Clears the tag that data binding used to locate the root during mapping.
    this.mboundView0.setTag(null);
    // Tags the root with this binding so that bind() and DataBindingUtil.getBinding can find it
    // later.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Replaces the all-ones start value with the single bit this binding uses.
      mDirtyFlags = 0x1L;
    }
    layoutRegisteredStatusError.invalidateAll();
    layoutContent.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (layoutRegisteredStatusError.hasPendingBindings()) {
      return true;
    }
    if (layoutContent.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    if (BR.viewModel == variableId) {
      setViewModel((CompleteRegisterViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable CompleteRegisterViewModel viewModel) {
    // Only stores the model. No flag is set and no rebind is requested, because no expression
    // reads the model.
    this.mViewModel = viewModel;
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    layoutRegisteredStatusError.setLifecycleOwner(lifecycleOwner);
    layoutContent.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // The flags are cleared under the lock before the children run, so an invalidation that
      // arrives meanwhile is kept for the next pass.
      mDirtyFlags = 0;
    }
    executeBindingsOn(layoutContent);
    executeBindingsOn(layoutRegisteredStatusError);
  }

  private long mDirtyFlags = 0xffffffffffffffffL;
}
