/*
 * Concrete binding for a RelativeLayout screen with a toolbar, a divider, a container, a
 * swipe-refresh layout and a recycler view. It maps those views by ID and passes them to
 * ProductSubstitutionBindingBase. It binds no variables, so a rebind only clears the dirty flag.
 */
package unnamed;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.valvavan.storekeeper.R;

public class ProductSubstitutionBinding extends ProductSubstitutionBindingBase {
    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds = new SparseIntArray();
    /**
     * Every bit is set at first, so the binding reports pending work until executeBindings runs.
     */
    private long dirtyFlags = -1;
    private final RelativeLayout rootLayout;

    static {
        // These puts fix slots 1 to 5 of the mapped array; slot 0 holds the root.
        viewsWithIds.put(R.id.toolbar_product_substitution, 1);
        viewsWithIds.put(R.id.view_toolbarDivider, 2);
        viewsWithIds.put(R.id.container, 3);
        viewsWithIds.put(R.id.swipeRefreshLayout_suggested_products, 4);
        viewsWithIds.put(R.id.recyclerView_suggested_products, 5);
    }

    public ProductSubstitutionBinding(DataBindingComponent bindingComponent, View root) {
        // The 6 is the array size: the root plus the five mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, includes, viewsWithIds));
    }

    // Pending while any dirty flag is set.
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    // Marks everything dirty and asks for a rebind.
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // Nothing to bind; only clears the dirty flags.
    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    private ProductSubstitutionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base takes the views in a different order than their slots: container is slot 3,
        // recycler view 5, swipe-refresh 4, toolbar 1 and divider 2. The indexes here must match
        // both the puts above and this argument order.
        super(bindingComponent, root, 0, (FrameLayout) bindings[3], (RecyclerView) bindings[5], (SwipeRefreshLayout) bindings[4], (Toolbar) bindings[1], (View) bindings[2]);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag((Object) null);
        setRootTag(root);
        // Called last, so the first rebind is requested only after the root tag is set.
        invalidateAll();
    }
}
