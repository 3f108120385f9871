/*
 * Binds a confirmation layout made of a title text view and two buttons, and the layout holds no
 * bound expressions of its own. The public constructor has the data-binding runtime collect the
 * layout's views into a four-slot array, with the root at slot 0 and the ids from the static block
 * at slots 1 to 3, and passes them to the parent. mDirtyFlags then records whether a rebind is
 * pending: invalidateAll sets it and executeBindings clears it.
 */
package unnamed;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.valvavan.storekeeper.R;

public class ConfirmBinding extends ActionButtonsBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Each slot number here must match the array index read in the private constructor; for
        // example, button_accept lands at bindings[2] and is passed as the first button.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.textView_title_confirm, 1);
        sViewsWithIds.put(R.id.button_accept, 2);
        sViewsWithIds.put(R.id.textView_cancel, 3);
    }

    private final LinearLayout rootLayout;

    public ConfirmBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ConfirmBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.Button) bindings[2]
                , (android.widget.Button) bindings[3]
                , (android.widget.TextView) bindings[1]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to locate the root layout, so the root can then
        // carry this binding through setRootTag.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Schedules the first bind. It runs after the mDirtyFlags field initializer, so the flags
        // end up as 2, not -1.
        invalidateAll();
    }

    private long mDirtyFlags = -1;

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2;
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
        boolean variableSet = true;
        // Only variable id 3 is accepted; any other id returns false so the caller knows this
        // binding ignored it.
        if (3 == variableId) {
            setListener((OrderBundleViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setListener(OrderBundleViewModel listener) {
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
