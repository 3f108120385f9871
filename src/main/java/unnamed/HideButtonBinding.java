package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class HideButtonBinding extends TitleBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view IDs to binding-array slots 1 to 3; slot 0 holds the root container.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(com.valvavan.storekeeper.R.id.textView_title, 1);
        sViewsWithIds.put(com.valvavan.storekeeper.R.id.imageView_hide_arrow, 2);
        sViewsWithIds.put(com.valvavan.storekeeper.R.id.textView_hide, 3);
    }
    // views
    private final RelativeLayout container;

    /**
     * Starts with all bits set, so hasPendingBindings reports true even before the first
     * invalidateAll.
     */
    private long mDirtyFlags = -1L;
    
    public HideButtonBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4,
                sIncludes, sViewsWithIds));
    }
    
    @Override
    public void invalidateAll() {
        // Writes to mDirtyFlags happen under the binding's own lock, matching the reads in
        // hasPendingBindings and executeBindings.
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }
    
    @Override
    protected void executeBindings() {

        // With no expressions to evaluate, a rebind only marks the binding clean.
        synchronized (this) {
            mDirtyFlags = 0x0L;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
	    return false;
    }
    
    private HideButtonBinding(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // Slot order must match sViewsWithIds: 2 is imageView_hide_arrow, 3 is textView_hide and 1
        // is textView_title.
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[1]
            );
        this.container = (RelativeLayout) bindings[0];
        // The container's tag is cleared once it has been mapped.
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

}
