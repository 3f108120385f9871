/*
 * View binding for a layout spread over more than one root view, with a progress bar and a text
 * view and no bound variables. Its dirty flag only tracks whether a pass is pending. It starts at
 * -1, invalidateAll resets it to 1, and executeBindings clears it without touching any view.
 */
package unnamed;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public class ProgressTextBinding extends ProgressTextLayoutBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private long mDirtyFlags = -1;

    public ProgressTextBinding(DataBindingComponent bindingComponent, View[] roots) {
        // All roots are scanned together for two tagged views: index 0 is the progress bar and
        // index 1 the text.
        this(bindingComponent, roots, ViewDataBinding.mapBindings(bindingComponent, roots, 2, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            {
                if (mDirtyFlags != 0) {
                    return true;
                }
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered (local field count 0), so no change is ever reported.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            this.mDirtyFlags = 0;
        }
    }
    private ProgressTextBinding(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        super(bindingComponent, roots[0], 0
            , (ProgressBar) bindings[0]
            , (TextView) bindings[1]);
        this.progressBar.setTag(null);
        this.textView.setTag(null);
        // Tags every root so the binding can be found again from any of them.
        setRootTag(roots);
        invalidateAll();
    }
}
