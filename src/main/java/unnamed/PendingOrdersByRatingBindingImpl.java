/*
 * The concrete binding for the pending orders screen. Beyond holding views, its work is keeping
 * the included toolbar binding in step: invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings each pass through to layoutToolbar. The view model is only stored. setViewModel
 * sets no dirty bit and requests no rebind, so changing the model leaves the views as they are.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valvavan.rennenia.viewModels.support.PendingOrdersByRatingViewModel;
import com.valvavan.storekeeper.R;

/**
 * Binds activity_pending_orders_dy_rating.xml to PendingOrdersByRatingBinding. The layout's views carry no expressions, so executeBindings only
 * runs the included bindings.
 */
public class PendingOrdersByRatingBindingImpl extends PendingOrdersByRatingBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Sized for the three binding slots. Index 0, the root, includes view_toolbar, and that
    // binding goes into slot 1.
    sIncludes = new ViewDataBinding.IncludedLayouts(3);
    sIncludes.setIncludes(0,
        new String[] {"view_toolbar"},
        new int[] {1},
        new int[] {R.layout.view_toolbar});
    sViewsWithIds = new SparseIntArray();
    // Slot 2 holds the orders list, which is found by its id.
    sViewsWithIds.put(R.id.ordersList, 2);
  }

  @NonNull
  private final View mboundView0;

  public PendingOrdersByRatingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private PendingOrdersByRatingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (ViewToolbarBinding) bindings[1]
        , (RecyclerView) bindings[2]);
    // Registers the toolbar as a child binding of this one.
    setContainedBinding(this.layoutToolbar);
    this.mboundView0 = (View) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Only bit 0x1 is used, because no variable feeds an expression here.
      mDirtyFlags = 0x1L;
    }
    // Invalidating the toolbar as well makes a full rebind reach the included layout too.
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
    // Pending work in the toolbar counts as pending here, so anything waiting on this binding also
    // waits for the toolbar.
    if (layoutToolbar.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    if (BR.viewModel == variableId) {
      setViewModel((PendingOrdersByRatingViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable PendingOrdersByRatingViewModel viewModel) {
    // No flag or notification follows, so setting the model alone triggers no rebind.
    this.mViewModel = viewModel;
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The toolbar gets the same lifecycle owner, so its observers follow this screen's lifecycle.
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
    // Runs the toolbar's pending bindings inside this pass, after this binding's own flags are
    // cleared.
    executeBindingsOn(layoutToolbar);
  }

  private long mDirtyFlags = 0xffffffffffffffffL;
}
