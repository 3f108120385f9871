/*
 * Binds a layout made of a single TextView for the base class, with no variables, observed fields
 * or include. The constructor tags the root and requests one pass, and that pass only clears the
 * dirty flag.
 */
package unnamed;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public class ToolbarTitleBinding extends BaseToolbarBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * No id map: the only view is the root, slot 0, which mapBindings() locates itself.
     */
    private static final SparseIntArray sViewsWithIds = null;

    private long mDirtyFlags = -1L;

    public ToolbarTitleBinding(DataBindingComponent bindingComponent, View root) {
        // 1 slot, for the root text view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private ToolbarTitleBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[0]);

        textCategory.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
        // Reports every id as handled, though no variable is stored.
        return true;
    }


    @Override
    protected void executeBindings() {
        synchronized (this) {
            // There is nothing to bind; clearing the flag makes hasPendingBindings() return false.
            mDirtyFlags = 0;
        }
    }
}
