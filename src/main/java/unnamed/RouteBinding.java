/*
 * Data-binding implementation for the route layout. It maps three views by id into the base class,
 * keeps the root ConstraintLayout in its own field, and tracks pending work in a dirty-flag word.
 * The layout has no variables, so binding only clears the flags.
 */
package unnamed;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.valvavan.storekeeper.R;

public class RouteBinding extends RouteBindingBase {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 3 hold these views; slot 0 is the root, read separately below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.textView_content, 1);
        sViewsWithIds.put(R.id.relativeLayout2, 2);
        sViewsWithIds.put(R.id.button_add_route, 3);
    }
    /**
     * Starts with every bit set, so pending work is reported before the first binding pass.
     */
    private long mDirtyFlags = -1L;
    // views
    private final ConstraintLayout root;

    public RouteBinding(DataBindingComponent bindingComponent, View root) {
        // 4 is the slot count: the root plus the three listed ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private RouteBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[3]
            , (android.widget.RelativeLayout) bindings[2]
            , (com.valvavan.rennenia.ui.views.VectorCompatTextView) bindings[1]
            );
        // The root is stored here rather than passed to the base constructor, then its layout tag
        // is cleared once mapping is done.
        this.root = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.root.setTag(null);
        setRootTag(root);
        // Schedules the first binding pass right after construction.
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
            // A single bit suffices because no variables are tracked.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        return true;
    }
    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The only work is clearing the flags; hasPendingBindings stays false until the next
            // invalidateAll.
            mDirtyFlags = 0;
        }
    }
}
