/*
 * Hands the cancel-order layout's fifteen views to the base class and evaluates no expressions.
 * The constructor locates the views and requests one pass, and that pass only clears the dirty
 * flag.
 */
package unnamed;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.valvavan.storekeeper.R;

/**
 * Binding with no variables and no observed fields. localFieldCount is 0 and onFieldChange() always returns
 * false, so the only work is the initial pass.
 */
public class CancelOrderBinding extends BaseCancelOrderBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps view ids to slots 1 to 14; slot 0, the root, is located by mapBindings() itself.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * -1 sets every bit until invalidateAll() in the constructor replaces it.
     */
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.imageView_cancel_button, 1);
        sViewsWithIds.put(R.id.layout_container, 2);
        sViewsWithIds.put(R.id.textView_title, 3);
        sViewsWithIds.put(R.id.imageView_image, 4);
        sViewsWithIds.put(R.id.layout_order_information, 5);
        sViewsWithIds.put(R.id.textView_order_id, 6);
        sViewsWithIds.put(R.id.textView_pick_up_title, 7);
        sViewsWithIds.put(R.id.textView_pick_up_address, 8);
        sViewsWithIds.put(R.id.textView_delivery_label, 9);
        sViewsWithIds.put(R.id.textView_delivery_address, 10);
        sViewsWithIds.put(R.id.textView_subtitle, 11);
        sViewsWithIds.put(R.id.textView_message, 12);
        sViewsWithIds.put(R.id.button_secondary, 13);
        sViewsWithIds.put(R.id.button_primary, 14);
    }

    public CancelOrderBinding(DataBindingComponent bindingComponent, View root) {
        // 15 slots: the root plus the fourteen ids mapped above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private CancelOrderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The views are passed in the base class's order, not slot order.
        super(bindingComponent, root, 0, (Button) bindings[14], (Button) bindings[13],
                (AppCompatImageView) bindings[1], (AppCompatImageView) bindings[4],
                (RelativeLayout) bindings[0], (RelativeLayout) bindings[2], (LinearLayout) bindings[5],
                (TextView) bindings[10], (TextView) bindings[9], (TextView) bindings[12], (TextView) bindings[6],
                (TextView) bindings[8], (TextView) bindings[7], (TextView) bindings[11], (TextView) bindings[3]);

        // Only the root's tag is cleared here.
        container.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // There are no child bindings, so this flag alone decides.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 only requests a pass; executeBindings() has no expressions to evaluate.
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for every id while changing nothing.
        return true;
    }


    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flag ends the pass; hasPendingBindings() then returns false until the
            // next invalidateAll().
            mDirtyFlags = 0;
        }
    }
}
