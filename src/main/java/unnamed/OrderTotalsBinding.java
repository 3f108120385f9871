/*
 * Binds an order-totals layout of six labelled text views under a RelativeLayout root and passes
 * the text views to TextBindingBase. It has no variables: setVariable accepts any id, and
 * executeBindings only clears the dirty flag. mDirtyFlags records whether a rebind is pending and
 * is read and written under the instance lock.
 */
package unnamed;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.valvavan.storekeeper.R;

public class OrderTotalsBinding extends TextBindingBase {

    /**
     * There are no included layouts, so mapBindings resolves only the ids mapped below.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array, where slot 0 holds the root layout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.textView_label_total_order, 1);
        sViewsWithIds.put(R.id.textView_total_order, 2);
        sViewsWithIds.put(R.id.textView_label_discounts, 3);
        sViewsWithIds.put(R.id.textView_discounts, 4);
        sViewsWithIds.put(R.id.textView_label_paid_per_user, 5);
        sViewsWithIds.put(R.id.textView_paid_per_user, 6);
    }
    private final RelativeLayout rootLayout;

    /**
     * Starts at -1 so the binding counts as pending before the constructor's invalidateAll sets it
     * to 1.
     */
    private long mDirtyFlags = -1L;

    @Override
    public boolean setVariable(int variableId, Object value)  {
        // Every variable id is accepted and ignored.
        return true;
    }

    public OrderTotalsBinding(DataBindingComponent bindingComponent, View root) {
        // The array has 7 slots: the root plus the six mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private OrderTotalsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots follow the base constructor's parameter order, not slot order: 4, 3, 5, 1, 6,
        // 2.
        super(bindingComponent, root, 0,
            (TextView) bindings[4], (TextView) bindings[3], (TextView) bindings[5], (TextView) bindings[1],
            (TextView) bindings[6], (TextView) bindings[2]
        );
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value, including the initial -1, means a rebind is pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
