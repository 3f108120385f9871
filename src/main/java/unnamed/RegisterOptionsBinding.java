/*
 * Data-binding class for a register-options selector layout with no variables and no observed
 * fields. It maps five views into the superclass fields, and its binding pass only clears the
 * dirty flags. The constructor's invalidateAll sets one bit and requests a rebind, and
 * executeBindings then resets the flags so hasPendingBindings becomes false.
 */
package unnamed;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valvavan.storekeeper.R;

public class RegisterOptionsBinding extends FragmentRouteRejectionSelectorBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views with ids but no expressions get fixed slots 1 to 4 in the bindings array, leaving
        // slot 0 for the root RelativeLayout.
        sViewsWithIds.put(R.id.textView_selector_title, 1);
        sViewsWithIds.put(R.id.recyclerView_register_options, 2);
        sViewsWithIds.put(R.id.button_back, 3);
        sViewsWithIds.put(R.id.button_accept, 4);
    }
    // Dirty Flag
    private long mDirtyFlags = -1L;
  /**
   * There is nothing to bind; zeroing the flags is what ends the pending state.
   */
  @Override
  protected void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
        return;
    }
    }

    /**
     * mapBindings fills a five-slot array for the private constructor.
     */
    public RegisterOptionsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private RegisterOptionsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observable slots, so onFieldChange is never reached with a registered field.
        super(bindingComponent, root, 0
            , (Button) bindings[4]
            , (Button) bindings[3]
            , (RelativeLayout) bindings[0]
            , (RecyclerView) bindings[2]
            , (TextView) bindings[1]
            );
        // Clears the tag on the superclass's paymentMethod view before the first bind.
        this.paymentMethod.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // True from construction until the first executeBindings, since the flags start at -1 and
        // invalidateAll sets 0x1.
        synchronized(this) {
                if (mDirtyFlags != 0) {
                    return true;
                }
                return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The only bit this class uses; any nonzero value means a pass is pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so no change is handled.
        return false;
    }
    /**
     * Variable Setter
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
            return variableSet;
    }

}
