/*
 * Concrete binding for a step item whose views are found by id rather than set from variables. The
 * constructor maps the root and four id-tagged views into an array, hands them to ItemBaseBinding
 * and then invalidates everything. executeBindings has nothing to set, so it only clears the dirty
 * flags.
 */
package unnamed;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.valvavan.storekeeper.R;

public class RelativeStepBinding extends ItemBaseBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Each id gets a slot in the bindings array; slot 0 holds the root, which is why
        // mapBindings is asked for five slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_done, 1);
        sViewsWithIds.put(R.id.textView_state_step, 2);
        sViewsWithIds.put(R.id.imageView_arrow, 3);
        sViewsWithIds.put(R.id.textView_state_description, 4);
    }

    private final RelativeLayout root;
    /**
     * Starts with every bit set; invalidateAll() narrows it to 1 and executeBindings() clears it.
     */
    private long mDirtyFlags = -1;

    public RelativeStepBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private RelativeStepBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the order ItemBaseBinding's constructor takes them (3, 4, 2, 1), not
        // in slot order, so changing that order would hand views to the wrong parameters.
        super(bindingComponent, root, 0, (ImageView) bindings[3], (TextView) bindings[4], (TextView) bindings[2], (View) bindings[1]);
        this.root = (RelativeLayout) bindings[0];
        // Clears the root's tag before setRootTag stores this binding on the root view.
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Setting a bit and then calling requestRebind() requests a rebind.
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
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
        // The local field count is 0, so no observable field is tracked and no field change
        // triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // After this reset, hasPendingBindings returns false until invalidateAll runs again.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
