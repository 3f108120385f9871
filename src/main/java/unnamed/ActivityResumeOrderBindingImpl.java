/*
 * Binds the resume-order activity layout. The constructor maps eight views into an array, hands
 * seven of them to the superclass and keeps the root LinearLayout itself. There are no variables
 * and no observed fields, so binding only tracks one dirty flag: invalidateAll sets it and
 * requests a rebind, executeBindings clears it, and hasPendingBindings reports whether it is set.
 */
package unnamed;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.valvavan.rennenia.ui.views.ResumeOrderHeader;
import com.valvavan.storekeeper.R;

public class ActivityResumeOrderBindingImpl extends ActivityResumeOrderBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    
    static {
        // Slots 1 to 7 come from these ids; slot 0 is not listed here and is read below as the
        // root layout, out of eight slots in all.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.imageView_report_flag, 2);
        sViewsWithIds.put(R.id.view_client_information, 3);
        sViewsWithIds.put(R.id.textView_order_billing_title, 4);
        sViewsWithIds.put(R.id.order_billing_container, 5);
        sViewsWithIds.put(R.id.textView_order_details_title, 6);
        sViewsWithIds.put(R.id.order_details_container, 7);
    }
    
    private final LinearLayout rootLayout;
    
    public ActivityResumeOrderBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes,
                sViewsWithIds));
    }
    
    private ActivityResumeOrderBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] elements) {
        super(bindingComponent, root, 0, (ImageView) elements[2], (LinearLayout) elements[5],
                (LinearLayout) elements[7], (TextView) elements[4], (TextView) elements[6],
                (Toolbar) elements[1], (ResumeOrderHeader) elements[3]);
        
        this.rootLayout = (LinearLayout) elements[0];
        // Clears the layout tag on the root once it is mapped.
        rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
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
            dirtyFlags = 1;
        }
        requestRebind();
    }
    
    @Override
    protected boolean  onFieldChange(int localFieldId,  Object object, int fieldId) {
        return false;
    }
    
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
    
    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
    
    /**
     * Starts with every bit set, but the initializer runs before the constructor body, whose
     * invalidateAll lowers it to 1; a new binding therefore reports pending bindings until
     * executeBindings runs.
     */
    private long dirtyFlags = 0xffffffffffffffffL;
}
