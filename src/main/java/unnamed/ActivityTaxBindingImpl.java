/*
 * Wires the tax layout's two includes under this binding and drives them from its own lifecycle.
 * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each pass the call on
 * to the error view and toolbar bindings after handling the single own dirty bit, so a rebind here
 * also rebinds both includes. Nothing is bound from variables: setVariable returns false and field
 * changes are ignored.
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
 * Binds activity_tax.xml to ActivityTaxBinding. The layout's views carry no expressions, so executeBindings only
 * runs the included bindings.
 */
public class ActivityTaxBindingImpl extends ActivityTaxBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Three slots: 0 for the root, 1 for layout_generic_error_view and 2 for view_toolbar, both
    // included directly under the root (index 0); no other view needs an id, so sViewsWithIds is
    // null.
    sIncludes = new ViewDataBinding.IncludedLayouts(3);
    sIncludes.setIncludes(0,
        new String[] {"layout_generic_error_view", "view_toolbar"},
        new int[] {1, 2},
        new int[] {R.layout.layout_generic_error_view, R.layout.view_toolbar});
    sViewsWithIds = null;
  }

  @NonNull
  private final View mboundView0;

  public ActivityTaxBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private ActivityTaxBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (LayoutGenericErrorViewBinding) bindings[1]
        , (ViewToolbarBinding) bindings[2]);
    // Links each include to this binding so rebind requests from the include are routed here and
    // handled by executeBindingsOn below.
    setContainedBinding(this.layoutMessageError);
    setContainedBinding(this.toolbar);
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
    layoutMessageError.invalidateAll();
    toolbar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in either include makes the result true even when this binding's own flags are
    // clear.
    if (layoutMessageError.hasPendingBindings()) {
      return true;
    }
    if (toolbar.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    variableSet = false;
    return variableSet;
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    layoutMessageError.setLifecycleOwner(lifecycleOwner);
    toolbar.setLifecycleOwner(lifecycleOwner);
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
    executeBindingsOn(layoutMessageError);
    executeBindingsOn(toolbar);
  }

  private long mDirtyFlags = 0xffffffffffffffffL;
}
