/*
 * Data binding for a layout whose only bound parts are a FrameLayout container and a ViewStub. It
 * has no variables, and a rebind only forwards execution to the binding of the layout the stub has
 * inflated.
 */
package unnamed;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.valvavan.storekeeper.R;

public class LayoutStubBinding extends BaseLayoutStubBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    public LayoutStubBinding(DataBindingComponent bindingComponent, View root) {
        // Two slots are mapped: slot 0 is cast to the FrameLayout container and slot 1, registered
        // in the static block for R.id.layout_stub, to the ViewStub.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private LayoutStubBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (FrameLayout) bindings[0], new ViewStubProxy((ViewStub) bindings[1]));
        // mapBindings finds views by their binding tag; clearing it afterwards frees the tag for
        // other use.
        this.container.setTag(null);
        layoutStub.setContainingBinding(this);
        setRootTag(root);
        invalidateAll();
    }

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_stub, 1);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor registers zero observable fields, so no change ever reaches this method.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
        // getBinding is null until the stub inflates, so before that a rebind only clears the
        // flags.
        if (layoutStub.getBinding() != null) {
            ViewDataBinding.executeBindingsOn(layoutStub.getBinding());
        }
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
    public void invalidateAll() {
        synchronized(this) {
            // Setting one bit is enough to make hasPendingBindings true until executeBindings
            // clears it.
            dirtyFlags = 0x1;
        }
        requestRebind();
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
}
