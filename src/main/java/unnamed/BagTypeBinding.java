/*
 * Data-binding implementation for a layout whose LinearLayout root holds an image, a text and a
 * button. It hands those views to the base class and tracks one dirty flag. It binds no variables,
 * so executeBindings only clears the flag.
 */
package unnamed;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.valvavan.storekeeper.R;

public class BagTypeBinding extends ButtonTextImageBinding {
    private static final ViewDataBinding.IncludedLayouts EMPTY_INCLUDES;
    private static final SparseIntArray SPARSE_IDS;
    static {
        EMPTY_INCLUDES = null;

        SPARSE_IDS = new SparseIntArray();
        // Each id maps a view to its slot in the bindings array; slot 0 is kept for the root
        // layout.
        SPARSE_IDS.put(R.id.imageView_type_bag, 1);
        SPARSE_IDS.put(R.id.textView_type_bag, 2);
        SPARSE_IDS.put(R.id.button_details, 3);
    }
    /**
     * Starts with every bit set, so the binding counts as pending until the first executeBindings.
     */
    private long dirtyFlags = -1L;
    // views
    private final LinearLayout rootLayout;

    public BagTypeBinding(final DataBindingComponent bindingComponent,
                                     final View root) {
        // Four slots: the root plus the three ids registered above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4,
                EMPTY_INCLUDES, SPARSE_IDS));
    }
    private BagTypeBinding(final DataBindingComponent bindingComponent, View root,
                                                                    final Object[] bindings) {
        // Zero observable local fields; slots 3, 1 and 2 become the button, image and text passed
        // to the base class.
        super(bindingComponent, root, 0
                , (Button) bindings[3]
                , (ImageView) bindings[1]
                , (TextView) bindings[2]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // invalidate after initialization
        invalidateAll();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x1 is the only flag this binding uses; setting it and requesting a rebind
            // schedules executeBindings.
            this.dirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    protected boolean onFieldChange(final int localFieldId, final Object variable, final int fieldId) {
        return false;
    }
    @Override
    public boolean setVariable(final int variableId, final Object variant) {
        // Accepts any variable id without storing anything, so callers always see it as handled.
        return true;
    }
    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0x0L;
        }
    }
}
