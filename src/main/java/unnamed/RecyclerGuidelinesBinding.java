/*
 * Data binding for a ConstraintLayout that holds three Guidelines, a title TextView and a
 * RecyclerView. The constructor resolves six views into an array, hands five of them to the base
 * binding and keeps the root itself. It then clears the root's tag and schedules a first pass.
 */
package unnamed;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding with no variables or observed fields. mDirtyFlags only ever holds a full-rebind request,
 * and executeBindings only clears it.
 */
public class RecyclerGuidelinesBinding extends RecyclerGuidelinesBaseBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final ConstraintLayout rootLayout;
    private long mDirtyFlags;

    static {
        // Null because this layout has no include tags.
        sIncludes = null;
        (sViewsWithIds = new SparseIntArray()).put(ViewIds5.guidelineEnd, 1);
        sViewsWithIds.put(ViewIds5.guidelineBottom, 2);
        sViewsWithIds.put(ViewIds5.guidelineStart, 3);
        sViewsWithIds.put(ViewIds5.textViewTitle, 4);
        sViewsWithIds.put(ViewIds5.recyclerView, 5);
    }

    public RecyclerGuidelinesBinding(final DataBindingComponent bindingComponent, final View root) {
        // 6 slots: the root plus the five ids above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private RecyclerGuidelinesBinding(final DataBindingComponent bindingComponent, final View view, final Object[] array) {
        // The 0 is the observed-field count. The casts follow base-class parameter order rather
        // than slot order, so each index must match the slot given in sViewsWithIds.
        super(bindingComponent, view, 0, (RecyclerView) array[5], (Guideline) array[2], (Guideline) array[1], (Guideline) array[3], (TextView) array[4]);
        // All bits stay set until invalidateAll below narrows them to 1 and schedules the first
        // pass.
        this.mDirtyFlags = -1L;
        (this.rootLayout = (ConstraintLayout) array[0]).setTag(null);
        this.setRootTag(view);
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // The lock guards mDirtyFlags against a concurrent invalidateAll or executeBindings.
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        // requestRebind runs outside the lock.
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean setVariable(final int variableId, final Object variable) {
        return true;
    }
}
