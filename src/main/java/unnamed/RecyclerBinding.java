/*
 * Concrete binding for a layout with no variables or included layouts, whose single mapped view is
 * a recycler view. All dirty state lives in one long. Construction and invalidateAll set it to 1
 * and request a rebind. executeBindings only resets it to 0, and hasPendingBindings reports
 * whether it is non-zero.
 */
package unnamed;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public class RecyclerBinding extends FragmentOrdersHistoryBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * Starts at -1 so pending work is reported even before the constructor's invalidateAll runs.
     */
    private long mDirtyFlags = -1;

    public RecyclerBinding(DataBindingComponent bindingComponent, View root) {
        // With null include and id tables, mapBindings fills a single slot, and the private
        // constructor casts slot 0, the root, to RecyclerView.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    private RecyclerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (RecyclerView) bindings[0]
        );
        // The recycler view's tag is cleared before setRootTag tags the root, and before
        // invalidateAll marks the binding dirty.
        this.recyclerViewOrders.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts every variable id and ignores the value, always returning true.
        return true;
    }
}
