/*
 * Wires the bundle layout's checkbox and included footer into NewBundleBinding and keeps the
 * footer in step with this binding. It uses two dirty bits, 0x1 for a new view model and 0x2 for a
 * full invalidate. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each
 * pass on to the footer binding, so one call on the parent covers both.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valvavan.storekeeper.R;

import android.widget.CheckBox;
import com.valvavan.rennenia.viewModels.order.NewBundleViewModel;
import com.valvavan.storekeeper.databinding.IncludedFooterBinding;

/**
 * Binds fragment_new_bundle.xml to NewBundleBinding. The layout carries no expressions, so executeBindings only
 * runs the included bindings.
 */
public class NewBundleBindingImpl extends NewBundleBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Three slots in all: the include under the top view (index 0) fills slot 2 with a view_footer
    // binding, and the checkbox id takes slot 1.
    sIncludes = new ViewDataBinding.IncludedLayouts(3);
    sIncludes.setIncludes(0,
        new String[] {"view_footer"},
        new int[] {2},
        new int[] {R.layout.view_footer});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.bundle_check_box, 1);
  }

  @NonNull
  private final View mboundView0;

  public NewBundleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private NewBundleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (CheckBox) bindings[1]
        , (IncludedFooterBinding) bindings[2]);
    // Registers the footer as a child binding so it is rebound with this one.
    setContainedBinding(this.footerLayout);
    this.mboundView0 = (View) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x2L;
    }
    footerLayout.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (footerLayout.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    if (BR.viewModel == variableId) {
      setViewModel((NewBundleViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable NewBundleViewModel viewModel) {
    this.mViewModel = viewModel;
    synchronized(this) {
      // Example: the constructor's invalidateAll leaves 0x2, setViewModel makes it 0x3, and
      // executeBindings resets it to 0.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Gives the footer the same lifecycle owner, so its LiveData-backed expressions follow this
    // binding's owner.
    footerLayout.setLifecycleOwner(lifecycleOwner);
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
    // Flags are cleared before the footer runs, since the layout's own views bind nothing.
    executeBindingsOn(footerLayout);
  }

  private long mDirtyFlags = 0xffffffffffffffffL;
}
