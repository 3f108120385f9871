/*
 * Binding for a value row layout with no expressions. It maps five views into the base class, the
 * root RelativeLayout from slot 0 and four id-matched children from slots 1 to 4, and tracks one
 * dirty bit. setVariable and onFieldChange store nothing, and executeBindings only clears the bit.
 */
package unnamed;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valvavan.storekeeper.R;

public class ValueItemBindingImpl extends ValueItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * The bit starts at -1, so the binding is pending until the first executeBindings.
     */
    private long dirtyFlags = -1L;

    public ValueItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a five-slot array using the id table in the static block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ValueItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 is passed before slot 1 because the base constructor's parameter order, not the
        // slot number, decides which field gets each view. Reordering these arguments would swap
        // the two images.
        super(bindingComponent, root, 0
                , (ImageView) bindings[2], (ImageView) bindings[1], (RelativeLayout) bindings[0]
                , (TextView) bindings[4], (TextView) bindings[3]
        );
        // The root is the slot-0 view, and its layout tag is cleared once mapping is done.
        rootRequirement.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }

        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int id) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Reports success for any id while keeping nothing.
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Nothing is bound, so the pass only clears the flag.
            dirtyFlags = 0;
        }
    }

    static {
        sIncludes = null;

        sViewsWithIds = new SparseIntArray();
        // The two image views and two text views are found by id. The root is slot 0 and is not
        // listed here.
        sViewsWithIds.put(R.id.imageView_value, 1);
        sViewsWithIds.put(R.id.imageView_arrow, 2);
        sViewsWithIds.put(R.id.textView_label, 3);
        sViewsWithIds.put(R.id.textView_comment, 4);
    }

}
