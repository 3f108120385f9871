/*
 * Data binding for a call-options screen that maps eight views (the root plus seven id-tagged
 * children) and observes no LiveData. A model passed through setVariable is accepted, but
 * executeBindings only clears the dirty flags, so each pass leaves the views as inflated.
 * Construction ends with invalidateAll(), which queues a rebind through requestRebind().
 */
package unnamed;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valvavan.rennenia.ui.viewModels.CallOptionsViewModel;
import com.valvavan.storekeeper.R;

public class CallOptionsBinding extends RecyclerScreenBinding {
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    private static final SparseIntArray viewIdMap;
    /**
     * Bit 2 is the only flag invalidateAll() sets; hasPendingBindings() reports true while any bit
     * remains.
     */
    private long dirtyFlags;
    private final ConstraintLayout rootLayout;
    
    public CallOptionsBinding(DataBindingComponent component, View view) {
        // mapBindings sizes its result to 8: index 0 is the root layout and indexes 1 to 7 come
        // from viewIdMap, which the private constructor casts by position.
        this(component, view, mapBindings(component, view, 8, includedLayouts, viewIdMap));
    }
    
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.dirtyFlags != 0L;
        }
    }
    
    public void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 2L;
        }
        
        this.requestRebind();
    }
    
    public boolean setVariable(int variableId, Object variable) {
        boolean flag = true;
        // Only id 118 is accepted and returns true; any other id returns false so the caller can
        // tell the variable is not bound here.
        if(118 == variableId) {
            this.setModel((CallOptionsViewModel)variable);
        } else {
            flag = false;
        }
        
        return flag;
    }
    
    public void setModel(CallOptionsViewModel callOptionsViewModel) {
    }
    
    @Override
    protected boolean onFieldChange(int k, Object obj, int i1) {
        // The superclass is given 0 observable slots, so no field change can arrive to mark this
        // binding dirty.
        return false;
    }
    
    protected void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0L;
        }
    }
    
    private CallOptionsBinding(DataBindingComponent component, View view, Object[] objects) {
        super(component, view, 0, (Button)objects[7], (Button)objects[6], (ImageView)objects[1], (LinearLayout)objects[2], (RecyclerView)objects[4], (TextView)objects[3], (TextView)objects[5]);

        // -1 sets every bit, so nothing counts as clean before invalidateAll() narrows the flags to 2.
        this.dirtyFlags = -1L;

        this.rootLayout = (ConstraintLayout) objects[0];
        this.rootLayout.setTag(null);

        this.setRootTag(view);
        this.invalidateAll();
    }
    
    static {
        ViewDataBinding.IncludedLayouts layouts = null;
        SparseIntArray viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.imageView_close, 1);
        viewsWithIds.put(R.id.linearLayout_log, 2);
        viewsWithIds.put(R.id.textView_log_title, 3);
        viewsWithIds.put(R.id.recyclerView_contact_logs, 4);
        viewsWithIds.put(R.id.textView_title, 5);
        viewsWithIds.put(R.id.button_call, 6);
        viewsWithIds.put(R.id.button_auto_call, 7);
        includedLayouts = layouts;
        viewIdMap = viewsWithIds;
    }
}
