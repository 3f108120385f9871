/*
 * Binding for a radio option row, a text view and a radio button under a constraint-layout root,
 * with no variables or observed fields. The constructor maps three slots, passes the views to the
 * base class, clears the root tag and schedules a rebind; after that, dirtyFlags only records
 * whether that rebind has run.
 */
package unnamed;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.valvavan.storekeeper.R;

public class RadioOptionBinding extends ItemSelectionFormBankBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.textView_option, 1);
        sViewsWithIds.put(R.id.radioButton_option, 2);
    }
    private long dirtyFlags = -1L;
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public RadioOptionBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private RadioOptionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The radio button in slot 2 is passed before the text view in slot 1, because the base
        // constructor takes them in that order; a swap here would throw ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.RadioButton) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings()  {
            synchronized (this) {
                    return dirtyFlags != 0;
            }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // executeBindings has nothing to write, so a rebind only resets this flag to 0.
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId ) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {

        return true;
    }
}
