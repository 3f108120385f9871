/*
 * Data binding for a constraint layout with a label, a checkbox and four guidelines, and it has no
 * bound expressions. The static table assigns view ids to binding slots. The public constructor
 * collects seven slots and passes them to the private constructor, which hands the views to the
 * superclass and invalidates everything. executeBindings only clears the dirty flags.
 */
package unnamed;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

public class GuidelinesBindingImpl extends CheckboxLayoutBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot 0 is the root and the ids take slots 1 to 6. That is why mapBindings is asked for 7
     * slots and the private constructor reads indexes 0 to 6.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long mDirtyFlags;
    private final ConstraintLayout rootLayout;

    static {
        sViewsWithIds.put(ViewIds5.labelText, 1);
        sViewsWithIds.put(ViewIds5.checkBox, 2);
        sViewsWithIds.put(ViewIds5.fourthGuideline, 3);
        sViewsWithIds.put(ViewIds5.firstGuideline, 4);
        sViewsWithIds.put(ViewIds5.thirdGuideline, 5);
        sViewsWithIds.put(ViewIds5.secondGuideline, 6);
    }

    public GuidelinesBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Setting flag 1 makes hasPendingBindings report true until executeBindings zeroes it.
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, Object variable) {
        // Accepts every variable id and stores nothing, since this binding keeps no variable
        // fields.
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    private GuidelinesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views are passed in the superclass's parameter order. The static table fixes each slot,
        // so firstGuideline is slot 4 and goes first.
        super(bindingComponent, root, 0, (Guideline) bindings[4], (CheckBox) bindings[2], (Guideline) bindings[6], (Guideline) bindings[5], (TextView) bindings[1], (Guideline) bindings[3]);
        // Starts with every bit set, and invalidateAll then replaces this with 1 and requests a
        // rebind.
        this.mDirtyFlags = -1L;
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        this.rootLayout = constraintLayout;
        // Clears the tag that mapBindings used on the root, then setRootTag ties this binding to
        // the root view.
        constraintLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
