/*
 * Binds a product presentation layout of an image and name, quantity, description and more-info
 * texts under a ConstraintLayout root, passing the views to ViewProductPresentationBinding. It has
 * no variables, so setVariable accepts any id and executeBindings only clears the dirty flag. The
 * flag is -1 at construction, becomes 1 from invalidateAll and 0 after executeBindings, with each
 * change made under the instance lock.
 */
package unnamed;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.valvavan.rennenia.ui.views.ScaledImageView;
import com.valvavan.storekeeper.R;

public class ViewProductPresentationBindingImpl extends ViewProductPresentationBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 5 hold the mapped views, and slot 0 is the root layout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imageView_product_presentation_view, 1);
        sViewsWithIds.put(R.id.textView_product_presentation_name, 2);
        sViewsWithIds.put(R.id.textView_product_presentation_quantity, 3);
        sViewsWithIds.put(R.id.textView_product_presentation_description, 4);
        sViewsWithIds.put(R.id.textView_product_presentation_more_info, 5);
    }
    private final ConstraintLayout rootLayout;

    /**
     * Starts at -1 so the binding counts as pending before invalidateAll runs.
     */
    private long mDirtyFlags = -1L;

    public ViewProductPresentationBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The array has 6 slots: the root plus five mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ViewProductPresentationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order is the one the base constructor expects: image, description, more-info, name,
        // quantity.
        super(bindingComponent, root, 0,
            (ScaledImageView) bindings[1], (TextView) bindings[4], (TextView) bindings[5], (TextView) bindings[2],
            (TextView) bindings[3]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object value)  {
        // Every variable id is accepted and ignored.
        return true;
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
