/*
 * Concrete data binding for a finance summary header with two text views and no bound variables:
 * mapBindings fills a three-slot array (root at 0, value text at 1, title text at 2), the private
 * constructor hands slots 2 and 1 to the superclass, and mDirtyFlags tracks pending rebinds, which
 * executeBindings simply clears.
 */
package unnamed;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public class ItemFinanceSummaryHeaderBindingImpl extends ItemFinanceSummaryHeaderBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    /**
     * Starts at -1, all bits set, so hasPendingBindings is true until the first executeBindings.
     */
    private long mDirtyFlags = -1;
    private final ConstraintLayout rootLayout;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // The second numbers are slot indexes in the array mapBindings returns, not view ids.
        sparseIntArray.put(ButtonViewIds.valueText, 1);
        sViewsWithIds.put(ButtonViewIds.titleText, 2);
    }

    public ItemFinanceSummaryHeaderBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only bit 1 is set again, and requestRebind() is called after the lock is released.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id and stores nothing.
        return true;
    }

    private ItemFinanceSummaryHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[2], (TextView) bindings[1]);
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        this.rootLayout = constraintLayout;
        // The root layout's tag is cleared before setRootTag tags root for this binding.
        constraintLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int index, Object localFieldObject, int fieldId) {
        return false;
    }
}
