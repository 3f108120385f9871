/*
 * Concrete binding for an earnings screen that only captures views. It maps twelve slots from the
 * root, passes eleven views to RetryBinding and keeps the root RelativeLayout. It has no variables
 * or expressions, so a rebind just clears the dirty flags.
 */
package unnamed;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.valvavan.rennenia.ui.views.VectorCompatTextView;
import com.valvavan.storekeeper.R;

public class EarningsBinding extends RetryBinding {

    /**
     * Every non-root view is located by id through this table; slot 0 holds the root.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.button_retry, 1);
        sViewsWithIds.put(R.id.textView_empty, 2);
        sViewsWithIds.put(R.id.swipeContainer, 3);
        sViewsWithIds.put(R.id.container, 4);
        sViewsWithIds.put(R.id.layout_header, 5);
        sViewsWithIds.put(R.id.textView_total_earnings, 6);
        sViewsWithIds.put(R.id.textView_total_pending_earnings, 7);
        sViewsWithIds.put(R.id.textView_total_paid_earnings, 8);
        sViewsWithIds.put(R.id.textView_paid_earnings, 9);
        sViewsWithIds.put(R.id.textView_pending_earnings, 10);
        sViewsWithIds.put(R.id.textView_not_paid_earnings, 11);
    }
    private final RelativeLayout mboundView0;

    public EarningsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private EarningsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order must match the RetryBinding constructor, not the slot numbers; for
        // example, slot 11, the not-paid earnings view, is passed sixth.
        super(bindingComponent, root, 0
            , (Button) bindings[1]
            , (NestedScrollView) bindings[4]
            , (ConstraintLayout) bindings[5]
            , (SwipeRefreshLayout) bindings[3]
            , (TextView) bindings[2]
            , (VectorCompatTextView) bindings[11]
            , (VectorCompatTextView) bindings[9]
            , (VectorCompatTextView) bindings[10]
            , (TextView) bindings[6]
            , (TextView) bindings[8]
            , (TextView) bindings[7]
            );
        // Slot 0 is the root layout, captured here with its tag cleared.
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Queues an initial rebind; bit 0x1 is the only flag this binding uses.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the initial all-ones value with the single full-rebind bit.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until executeBindings first runs, and again after any later
            // invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags is the whole binding step, because the layout has no bound
        // expressions.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // bit 0x1: full rebind pending
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
