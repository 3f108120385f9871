/*
 * Data binding for a layout made of a root container, a label TextView and a CheckBox, which
 * mapBindings places into slots 0, 1 and 2. It declares no variables and no observed fields, so
 * binding only clears the dirty flags.
 */
package unnamed;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.valvavan.storekeeper.R;

public class CheckboxItemBinding extends ItemSelectRegimenBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps the label and checkbox view ids to binding slots 1 and 2; the root container fills slot
     * 0.
     */
    private static final SparseIntArray sViewsWithIds;

    /**
     * Starts with every bit set, so hasPendingBindings reports true until the first
     * executeBindings; invalidateAll sets it to 1.
     */
    private long dirtyFlags = -1L;

    public CheckboxItemBinding(DataBindingComponent component, View view) {

        this(component, view, ViewDataBinding.mapBindings(component, view, 3, sIncludes, sViewsWithIds));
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
        // Accepts any variable id and stores nothing.
        return true;
    }


    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flags is the only work, after which hasPendingBindings returns false
            // until invalidateAll runs again.
            dirtyFlags = (0);
        }

    }

    private CheckboxItemBinding(DataBindingComponent component, View view, Object[] bindings) {
        super(component, view, 0, (CheckBox) bindings[2], (ConstraintLayout) bindings[0], (TextView) bindings[1]);
        // Clears the tag that mapBindings used to locate the root container.
        container.setTag(null);
        setRootTag(view);
        invalidateAll();
    }


    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.textView_label, 1);
        sViewsWithIds.put(R.id.check_box, 2);
    }



}
