/*
 * Data binding for a layout with seven id-tagged views and no bound variables. A static table maps
 * each view id to a slot in an eight-entry array, with slot 0 as the root. The constructor passes
 * those slots to the superclass. The dirty-flag methods only track whether a rebind is pending,
 * and executeBindings sets no view values.
 */
package unnamed;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.valvavan.storekeeper.R;

public class OnlineRewardsBinding extends HeaderTextBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final ConstraintLayout mboundView0;

    static {
        sIncludes = null;
        // Slot numbers here must match the indexes the private constructor reads. For example,
        // button_continue_online goes to slot 6 and is the first view passed to the superclass.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.textView_title, 1);
        sViewsWithIds.put(R.id.linearLayout_container_rewards, 2);
        sViewsWithIds.put(R.id.textView_earnings, 3);
        sViewsWithIds.put(R.id.textView_timer, 4);
        sViewsWithIds.put(R.id.textView_see_my_rewards, 5);
        sViewsWithIds.put(R.id.button_continue_online, 6);
        sViewsWithIds.put(R.id.textView_disconnect, 7);
    }
    /**
     * Starts at -1, so the binding counts as pending even before the constructor's invalidateAll
     * sets the value to 1.
     */
    private long mDirtyFlags = -1;
    public OnlineRewardsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private OnlineRewardsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (Button) bindings[6]
            , (LinearLayout) bindings[2]
            , (TextView) bindings[7]
            , (TextView) bindings[3]
            , (TextView) bindings[5]
            , (TextView) bindings[4]
            , (TextView) bindings[1]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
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
        // Returns true for any variable id and stores nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole update. After it, hasPendingBindings returns false
            // until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
}
