/*
 * Binds activity_select_order.xml: the root at slot 0, an included toolbar at slot 1, then a
 * RecyclerView, a subtitle TextView and a continue Button at slots 2–4. Construction maps five
 * slots, makes the toolbar a contained child and invalidates all. With no variables or observed
 * fields, the binding tracks one dirty bit. Invalidation, pending checks, the lifecycle owner and
 * binding execution all handle this binding first and then the toolbar.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valvavan.rennenia.databinding.ActivitySelectOrderBinding;
import com.valvavan.storekeeper.R;
import unnamed.ViewToolbarBinding;

/**
 * Binds activity_select_order.xml to ActivitySelectOrderBinding. The layout's views carry no expressions, so executeBindings only
 * runs the included bindings.
 */
public class ActivitySelectOrderBindingImpl extends ActivitySelectOrderBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // 5 slots, equal to the mapBindings count below, and the include under root index 0 takes slot
    // 1.
    sIncludes = new ViewDataBinding.IncludedLayouts(5);
    sIncludes.setIncludes(0,
        new String[] {"view_toolbar"},
        new int[] {1},
        new int[] {R.layout.view_toolbar});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.recyclerView, 2);
    sViewsWithIds.put(R.id.subtitle, 3);
    sViewsWithIds.put(R.id.buttonContinue, 4);
  }

  @NonNull
  private final View mboundView0;

  public ActivitySelectOrderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private ActivitySelectOrderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments go in the base class's order, which puts the toolbar first, and the slot numbers
    // above line up with that order.
    super(bindingComponent, root, 0
        , (ViewToolbarBinding) bindings[1]
        , (RecyclerView) bindings[2]
        , (TextView) bindings[3]
        , (Button) bindings[4]);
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
    // Always false, so a caller setting any variable learns that this layout has none.
    variableSet = false;
    return variableSet;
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
    executeBindingsOn(layoutToolbar);
  }

  /**
   * Replaced by 0x1 when the constructor calls invalidateAll, and reset to 0 after each
   * executeBindings.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
}
