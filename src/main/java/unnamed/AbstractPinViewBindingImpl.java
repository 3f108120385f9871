/*
 * Binds a layout whose only mapped view is a PinView taken from binding slot 0, with no variables
 * and no expressions. The dirty flags only track whether a rebind is pending, and executeBindings
 * just clears them because nothing is bound.
 */
package unnamed;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.valvavan.rennenia.ui.views.PinView;

public class AbstractPinViewBindingImpl extends AbstractPinViewBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds = null;

    /**
     * Starts at -1 so every bit is set, and hasPendingBindings reports true before invalidateAll
     * runs.
     */
    private long dirtyFlags = -1;
    public AbstractPinViewBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root,ViewDataBinding.mapBindings(bindingComponent, root, 1, includes, viewsWithIds));
    }
    private AbstractPinViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (PinView) bindings[0]
            );
        // Clears the tag the view carried for mapping, and setRootTag then ties the root to this
        // binding.
        this.pinView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
