/*
 * Data binding for a RelativeLayout root holding four text views: a paid-products label, a
 * message, its detail and a see-detail text. It declares no variables or expressions, so the dirty
 * flags only record that a rebind is pending, and executeBindings simply clears them.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valvavan.storekeeper.R;

public class PaidProductsBinding extends BasePaidProductsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The four texts take slots 1 to 4, and slot 0 holds the root layout.
        sViewsWithIds.put(R.id.textView_message, 1);
        sViewsWithIds.put(R.id.textView_message_detail, 2);
        sViewsWithIds.put(R.id.textView_see_detail, 3);
        sViewsWithIds.put(R.id.textView_label_paid_products, 4);
    }

    private long mDirtyFlags;
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    public PaidProductsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private PaidProductsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the base constructor's order, not slot order: the label in slot 4
        // comes first, then slots 1, 2 and 3.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[3]
        );
        // All bits are set until invalidateAll narrows them to 0x1 below.
        this.mDirtyFlags = -1L;
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // The root's binding tag is cleared once mapping is done.
        this.rootLayout.setTag(null);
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // There is nothing to evaluate, so a rebind only clears the flags.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
