/*
 * Concrete binding for the gateway dialog: it finds five views with ids, hands them to the base
 * class and keeps one dirty flag. invalidateAll sets the flag and asks for a binding pass, and
 * executeBindings clears it without touching a view. So hasPendingBindings is true only between an
 * invalidation and the next pass.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valvavan.storekeeper.R;

/**
 * Binds dialog_gateway.xml to RecyclerContainerBinding. The layout has no expressions: GatewayDialog
 * sets the adapter and the listeners itself.
 */
public class RecyclerContainerBindingImpl extends RecyclerContainerBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slot 0 is the root, so the five ids take slots 1 to 5 in this order. For example,
    // rcv_resources is slot 4.
    sViewsWithIds.put(R.id.button_next, 1);
    sViewsWithIds.put(R.id.container, 2);
    sViewsWithIds.put(R.id.iv_close, 3);
    sViewsWithIds.put(R.id.rcv_resources, 4);
    sViewsWithIds.put(R.id.title_text, 5);
  }

  public RecyclerContainerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Size 6 is the root plus five mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private RecyclerContainerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each slot is cast to the type the base class expects. For example, bindings[4] must be a
    // RecyclerView.
    super(bindingComponent, root, 0, (Button) bindings[1], (FrameLayout) bindings[2], (ImageView) bindings[3],
        (RecyclerView) bindings[4], (TextView) bindings[5]);
    ((View) bindings[0]).setTag(null);
    // The root's tag was cleared just above. Here this binding is stored on the root view.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // One bit stands for the whole layout.
      mDirtyFlags = 0x1L;
    }
    requestRebind();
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // No variable is accepted, so every id gets false.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The base class was given zero observed fields, so there is nothing to react to.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  /**
   * Starts with every bit set. The constructor's invalidateAll then replaces it with 0x1.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
}
