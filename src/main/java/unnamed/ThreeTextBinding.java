/*
 * Concrete binding for a confirmation layout with a title, body text, accept button and cancel
 * text, each found by id. Construction maps the root plus the four views, passes them to
 * ActionBindingBase and invalidates. The class holds no variables or observed fields, so a binding
 * pass only clears the dirty flags.
 */
package unnamed;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.valvavan.storekeeper.R;

public class ThreeTextBinding extends ActionBindingBase  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The numbers are slot indices in the array from mapBindings; slot 0 is reserved for the
        // root, giving five slots in total.
        sViewsWithIds.put(R.id.textView_title_confirm, 1);
        sViewsWithIds.put(R.id.textView_text, 2);
        sViewsWithIds.put(R.id.button_accept, 3);
        sViewsWithIds.put(R.id.textView_cancel, 4);
    }

    private final LinearLayout root;
    /**
     * Starts with every bit set; invalidateAll() narrows it to 1 and executeBindings() clears it.
     */
    private long mDirtyFlags = -1;

    public ThreeTextBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ThreeTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow ActionBindingBase's constructor: button (slot 3), cancel text (4), body
        // text (2), title (1), rather than the slot order.
        super(bindingComponent, root, 0, (Button) bindings[3], (TextView) bindings[4], (TextView) bindings[2], (TextView) bindings[1]);
        this.root = (LinearLayout) bindings[0];
        this.root.setTag(null);
        setRootTag(root);
        // Leaves mDirtyFlags at 1 and schedules the first binding pass.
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
            // Any set bit counts as pending, including the initial value of -1.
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
        // With a local field count of 0 there is nothing to observe, so this always returns false
        // and never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
