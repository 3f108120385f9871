/*
 * Data-binding implementation for the confirmation dialog layout. It maps the layout's views by id
 * into the base class fields and tracks pending work in a dirty-flag word. The layout binds no
 * variables, so executeBindings only clears the flags and setVariable stores nothing.
 */
package unnamed;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.valvavan.storekeeper.R;

public class ConfirmationDialogBinding extends ConfirmationDialogBindingBase {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array; slot 0 is not listed here and is
        // passed below as the root layout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imageView_close, 1);
        sViewsWithIds.put(R.id.dialog_container, 2);
        sViewsWithIds.put(R.id.textView_title_confirm, 3);
        sViewsWithIds.put(R.id.textView_text, 4);
        sViewsWithIds.put(R.id.container_action_button, 5);
        sViewsWithIds.put(R.id.textView_cancel, 6);
        sViewsWithIds.put(R.id.button_accept, 7);
    }
    /**
     * Starts with every bit set, so a new binding reports pending work before its first
     * executeBindings.
     */
    private long mDirtyFlags = -1L;

    public ConfirmationDialogBinding(DataBindingComponent bindingComponent, View root) {
        // 8 is the slot count: the root in slot 0 plus the seven ids listed above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ConfirmationDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[7]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.Button) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the root's layout tag once mapping is done; setRootTag then attaches this binding
        // to the root view so it can be looked up from that view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets the dirty bit and schedules a rebind, so executeBindings runs once after
        // construction.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Only one dirty bit is used because the layout has no variables to track.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so no change ever requires a rebind.
        return false;
    }
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Reports any variable id as handled without storing it, since this layout declares no
        // variables.
        return true;
    }
    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole binding step; hasPendingBindings then returns false
            // until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
}
