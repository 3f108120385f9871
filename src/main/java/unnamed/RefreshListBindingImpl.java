/*
 * Data binding for a list screen: an included toolbar layout, a swipe-to-refresh container with a
 * RecyclerView, a retry button and an empty-state text. The included toolbar binding is tracked as
 * local field 0, so its changes mark this binding dirty, and invalidateAll and hasPendingBindings
 * both pass through to it. executeBindings clears the flags and then runs the toolbar's pending
 * bindings.
 */
package unnamed;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.valvavan.storekeeper.R;

public class RefreshListBindingImpl extends RefreshListBinding  {

    /**
     * Sized for 6 slots; the include below places the view_toolbar layout in slot 1 under the root
     * at slot 0.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(6);
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes.setIncludes(0, new String[] {"view_toolbar"}, new int[] {1}, new int[] {R.layout.view_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.swipeContainer, 2);
        sViewsWithIds.put(R.id.recyclerView, 3);
        sViewsWithIds.put(R.id.button_retry, 4);
        sViewsWithIds.put(R.id.textView_empty, 5);
    }
    private long mDirtyFlags = -1L;
    private final RelativeLayout rootLayout;

    public RefreshListBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private RefreshListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount is 1 because the included toolbar binding is the only observed field,
        // handled in onFieldChange.
        super(bindingComponent, root, 1
            , (Button) bindings[4]
            , (ViewToolbarBinding) bindings[1]
            , (RecyclerView) bindings[3]
            , (SwipeRefreshLayout) bindings[2]
            , (TextView) bindings[5]
            );
        // Registers the toolbar binding as a child, so lifecycle and binding-component changes on
        // this binding reach it too.
        this.setContainedBinding(this.layoutToolbar);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The included binding is invalidated too, so a full rebind refreshes the toolbar as well
        // as this layout.
        this.layoutToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the toolbar also counts, so callers waiting on this binding also wait on
        // the included layout.
        if (this.layoutToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Accepts every id without storing the value; the layout declares no variables.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the toolbar binding; any other id returns false and marks
                // nothing dirty.
                return onChangeAdapterHolder((ViewToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAdapterHolder(ViewToolbarBinding AdapterHolder, int fieldId) {
        // field id 0 stands for a change of all properties
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 records the toolbar change, while invalidateAll uses 0x2;
                    // executeBindings clears both without checking them.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs the toolbar's own executeBindings in the same pass, so its views are up to date
        // when this call returns.
        executeBindingsOn(layoutToolbar);
    }
}
