/*
 * Binds a layout with a FrameLayout root and a single ImageView. There are no bindable variables,
 * so binding work only sets and clears the dirty flag.
 */
package unnamed;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.valvavan.storekeeper.R;

public class CheckBinding extends ImageViewBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Slot 1 of the bindings array is found by view id. Slot 0 holds the root container.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.imageView_check, 1);
  }

  /**
   * Starts at -1 so that bindings count as pending until executeBindings first runs.
   */
  private long mDirtyFlags = -1L;

  private final FrameLayout container;

  public CheckBinding(DataBindingComponent _bindingComponent, View _root) {
    // Two slots are needed: the root container and the id-mapped image view.
    this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 2, sIncludes, sViewsWithIds));
  }

  private CheckBinding(DataBindingComponent _bindingComponent, View _root, Object[] _bindings) {
    super(_bindingComponent, _root, 0
        , (ImageView) _bindings[1]
        );
    this.container = (FrameLayout) _bindings[0];
    // Clears the root container's tag once it has been resolved.
    this.container.setTag(null);
    setRootTag(_root);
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
      // Only one dirty bit exists because the layout has no variables.
      mDirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
      // Reports any variable as handled without storing it.
      return true;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Resets the flag so that hasPendingBindings returns false until the next invalidateAll.
      mDirtyFlags = 0;
    }
  }
}
