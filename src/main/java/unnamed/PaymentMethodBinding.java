/*
 * Concrete data binding for a payment-options layout with a LinearLayout root, seven identified
 * child views and no variables. mapBindings fills an eight-slot array from the view tree using
 * sViewsWithIds, and the constructor casts each slot into the superclass's view fields. Binding
 * work is only dirty-flag tracking: invalidateAll sets the flag and requests a rebind, and
 * executeBindings clears it.
 */
package unnamed;

import androidx.databinding.DataBindingComponent;
import android.view.View;

import com.valvavan.storekeeper.R;

public class PaymentMethodBinding extends CheckoutPaymentOptionsBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is the root layout, so seven
        // ids plus the root give the array length 8 passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.textView_title, 1);
        sViewsWithIds.put(R.id.imageView_icon, 2);
        sViewsWithIds.put(R.id.view_separator, 3);
        sViewsWithIds.put(R.id.textView_alert, 4);
        sViewsWithIds.put(R.id.textView_select_payment_method, 5);
        sViewsWithIds.put(R.id.recyclerView_payment_options, 6);
        sViewsWithIds.put(R.id.button_perform_action, 7);
    }
    // views
    private final android.widget.LinearLayout rootLayout;

    public PaymentMethodBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private PaymentMethodBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[7]
            , (android.widget.ImageView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[3]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the root layout's tag before setRootTag attaches this binding to the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag bit and means every binding needs a refresh.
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
            // No variables are declared, and every id is reported as accepted.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so a rebind only clears the flags, after which
            // hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

}
