/*
 * Binds a frame layout that holds a ViewStub and has no variables or observed fields of its own.
 * The stub is wrapped in a ViewStubProxy that names this binding as its container. Each pass
 * clears the dirty flag and then runs the inflated stub's binding, when there is one.
 */
package unnamed;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import com.valvavan.storekeeper.R;

public class StubBinding extends ContainerBinding
{

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds;

  private long dirtyFlags = -1L;


  public StubBinding(DataBindingComponent bindingComponent, View root)
  {
    // 2 slots: the root frame and the stub mapped from layout_stub.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private StubBinding(DataBindingComponent bindingComponent, View root, Object[] bindings)
  {
    super(bindingComponent, root, 0, (FrameLayout) bindings[0], new androidx.databinding.ViewStubProxy((ViewStub) bindings[1]));
    this.layoutFrame.setTag(null);
    // Ties the proxy to this binding so a binding created when the stub inflates is attached to
    // it.
    this.includedLayout.setContainingBinding(this);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings()
  {
    synchronized (this)
    {
      if (this.dirtyFlags != 0)
        return true;
      return false;
    }
  }

  @Override
  public void invalidateAll()
  {
    synchronized (this)
    {
      this.dirtyFlags = 1;
    }
    requestRebind();
  }

  @Override
  protected void executeBindings()
  {
    synchronized (this)
    {
      this.dirtyFlags = 0;
    }
    // Before inflation getBinding() is null and only the flag is cleared.
    if (this.includedLayout.getBinding() != null)
      ViewDataBinding.executeBindingsOn(this.includedLayout.getBinding());
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId)
  {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)
  {
    // Accepts every id without storing anything.
    return true;
  }

  static
  {
    SparseIntArray viewsWithIds = new SparseIntArray();
    sViewsWithIds = viewsWithIds;
    viewsWithIds.put(R.id.layout_stub, 1);
  }
}
