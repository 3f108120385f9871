/*
 * Binds a found-units layout that has no variables and observes no fields. The constructor maps
 * nine views by slot and hands them to the SearchFieldBinding parent, then marks the binding dirty
 * so the first rebind runs. executeBindings only clears the dirty flag, because there is nothing
 * to copy into the views.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valvavan.storekeeper.R;

public class FoundUnitsBinding extends SearchFieldBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Maps view ids to slots in the bindings array. Slots 1 to 8 come from this table, and
        // slot 0 is the root, which becomes rootLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_button_found_unit, 1);
        sViewsWithIds.put(R.id.imageView_decrement, 2);
        sViewsWithIds.put(R.id.textView_units, 3);
        sViewsWithIds.put(R.id.imageView_increment, 4);
        sViewsWithIds.put(R.id.layout_found_units_keyboard, 5);
        sViewsWithIds.put(R.id.editText_found_unit, 6);
        sViewsWithIds.put(R.id.textView_denominator, 7);
        sViewsWithIds.put(R.id.textView_error, 8);

    }

    private long mDirtyFlags = -1L;

    public FoundUnitsBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills a nine-slot array, and the private constructor casts each slot to the
        // view type the parent expects.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }


    private FoundUnitsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because no LiveData or observable is registered. The cast
        // order must match the parameter order of the parent constructor.
        super(bindingComponent, root, 0
                , (android.widget.EditText) bindings[6]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.ImageView) bindings[4]
                , (LinearLayout) bindings[1]
                , (LinearLayout) bindings[5]
                , (LinearLayout) bindings[0]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[3]
        );
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {

        synchronized (this) {
            // One bit is enough here: any non-zero value makes hasPendingBindings report true
            // until executeBindings clears it.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Reports every variable id as accepted, although nothing is stored or bound.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
