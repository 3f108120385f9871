package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import com.valvavan.storekeeper.R;

/**
 * Two slots: the root FrameLayout at 0 and the ViewStub at 1, which the id map assigns to
 * layout_stub.
 */
public class StubBinding extends ContainerBinding
{

  private static final ViewDataBinding.i sIncludes = null;

  private static final SparseIntArray sViewsWithIds;

  private long dirtyFlags = -1L;


  public StubBinding(wt1 bindingComponent, View root)
  {
    this(bindingComponent, root, ViewDataBinding.O(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private StubBinding(wt1 bindingComponent, View root, Object[] bindings)
  {
    super(bindingComponent, root, 0, (FrameLayout) bindings[0], new androidx.databinding.k((ViewStub) bindings[1]));
    this.layoutFrame.setTag(null);
    this.includedLayout.k(this);
    d0(root);
    K();
  }

  @Override
  public boolean I()
  {
    synchronized (this)
    {
      // Only this binding's flag counts; the stub's nested binding is not checked.
      if (this.dirtyFlags != 0)
        return true;
      return false;
    }
  }

  @Override
  public void K()
  {
    synchronized (this)
    {
      this.dirtyFlags = 1;
    }
    V();
  }

  @Override
  protected void w()
  {
    synchronized (this)
    {
      this.dirtyFlags = 0;
    }
    // The nested binding may be null. The pass then only clears the flag.
    if (this.includedLayout.g() != null)
      ViewDataBinding.y(this.includedLayout.g());
  }

  @Override
  protected boolean R(int localFieldId, Object object, int fieldId)
  {
    return false;
  }

  @Override
  public boolean g0(int variableId, Object variable)
  {
    // Accepts any variable id without storing it.
    return true;
  }

  static
  {
    SparseIntArray viewsWithIds = new SparseIntArray();
    sViewsWithIds = viewsWithIds;
    viewsWithIds.put(R.id.layout_stub, 1);
  }
}
