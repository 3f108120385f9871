/*
 * Data binding for a layout whose root is a single RecyclerView in slot 0. With no tag maps, no
 * variables and no observed fields, its only work is tracking the dirty flags that report a
 * pending rebind.
 */
package unnamed;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public class RecyclerViewBinding extends BaseRecyclerViewBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * -1 means pending until the first executeBindings; invalidateAll sets it to 1.
     */
    private long dirtyFlags = -1L;


    public RecyclerViewBinding(DataBindingComponent component, View view) {

        // One view and null include and id maps, so only the root is bound.
        this(component, view, ViewDataBinding.mapBindings(component, view, 1, sIncludes, sViewsWithIds));
    }


    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }


    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {

        return false;
    }


    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every variable id is reported as handled, though nothing is stored.
        return true;
    }


    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flags is all this pass does, so hasPendingBindings turns false.
            dirtyFlags = 0;
        }

    }



    private RecyclerViewBinding(DataBindingComponent component, View view, Object[] bindings) {
        super(component, view, 0, (RecyclerView) bindings[0]);
        recyclerView.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

}
