package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public class ShippingCostBinding extends ListScreenBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view ID to its binding-array slot, 1 to 11; slot 0 is the root container, so
     * mapBindings is asked for 12 slots.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(com.valvavan.storekeeper.R.id.textView_title, 1);
        sViewsWithIds.put(com.valvavan.storekeeper.R.id.recyclerView_address, 2);
        sViewsWithIds.put(com.valvavan.storekeeper.R.id.container_shipping_cost, 3);
        sViewsWithIds.put(com.valvavan.storekeeper.R.id.linearLayout_cost, 4);
        sViewsWithIds.put(com.valvavan.storekeeper.R.id.textView_cost_info, 5);
        sViewsWithIds.put(com.valvavan.storekeeper.R.id.textView_cost, 6);
        sViewsWithIds.put(com.valvavan.storekeeper.R.id.textView_tag, 7);
        sViewsWithIds.put(com.valvavan.storekeeper.R.id.textView_information, 8);
        sViewsWithIds.put(com.valvavan.storekeeper.R.id.linearLayout_buttons, 9);
        sViewsWithIds.put(com.valvavan.storekeeper.R.id.button_start, 10);
        sViewsWithIds.put(com.valvavan.storekeeper.R.id.textView_later, 11);
    }
    // views
    private final ConstraintLayout container;

    /**
     * -1 sets every bit, so the binding reports pending work until executeBindings first runs.
     */
    private long mDirtyFlags = -1L;
    
    public ShippingCostBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12,
                sIncludes, sViewsWithIds));
    }
    
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Only bit 0x1 is set; requestRebind then asks for executeBindings to run.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock that invalidateAll and executeBindings use for their
            // writes.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Every variable ID is accepted and reported as set; nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }
    
    @Override
    protected void executeBindings() {

        synchronized (this) {
            // No expressions exist, so the rebind just marks the binding clean.
            mDirtyFlags = 0x0L;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
	    // No observable fields are tracked, so a field change never triggers a rebind.
	    return false;
    }
    
    private ShippingCostBinding(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // Each index must match sViewsWithIds; for example, 10 is button_start and 1 is
        // textView_title. The casts fail if a view's type in the layout differs.
        super(bindingComponent, root, 0
            , (Button) bindings[10]
            , (LinearLayout) bindings[3]
            , (LinearLayout) bindings[9]
            , (LinearLayout) bindings[4]
            , (RecyclerView) bindings[2]
            , (TextView) bindings[6]
            , (TextView) bindings[5]
            , (TextView) bindings[8]
            , (TextView) bindings[11]
            , (TextView) bindings[7]
            , (TextView) bindings[1]
            );
        // Slot 0 is the root container; its tag is cleared after mapping, and setRootTag is then
        // called on root.
        this.container = (ConstraintLayout) bindings[0];
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

}
