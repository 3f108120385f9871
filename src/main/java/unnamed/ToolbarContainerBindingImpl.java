/*
 * Data binding for a linear layout that includes view_toolbar as binding slot 1. It has no
 * variables of its own. Pending checks, invalidation, lifecycle owner and execution are all
 * forwarded to the included toolbar binding. A change to the toolbar's observed field sets dirty
 * bit 0x1 so that the container rebinds.
 */
package unnamed;

import androidx.lifecycle.LifecycleOwner;
import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valvavan.storekeeper.R;

public class ToolbarContainerBindingImpl extends ToolbarBinding3  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        // The include sits in root slot 0, uses binding slot 1 and inflates view_toolbar.
        // IncludedLayouts(2) matches the 2 slots passed to mapBindings.
        sIncludes.setIncludes(0, new String[] {"view_toolbar"}, new int[] {1}, new int[] {R.layout.view_toolbar});
        sViewsWithIds = null;
    }
    // dirty flags: 0x1 included toolbar, 0x2 invalidate all
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ToolbarContainerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ToolbarContainerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 is the toolbar include, which onFieldChange sees as index 0.
        super(bindingComponent, root, 1
            , (unnamed.ViewToolbarBinding) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The include is registered before setRootTag and invalidateAll(), so the invalidation in invalidateAll() reaches it.
        setContainedBinding(toolbarInclude);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
                if (mDirtyFlags != 0) {
                    return true;
                }
            }
            // The container also reports pending work when only the included toolbar has unbound
            // changes.
            if (toolbarInclude.hasPendingBindings()) {
                return true;
            }
            return false;
        }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        toolbarInclude.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int index, Object bindNecessary, int donKnowWhatThisIs) {
        // Local field 0 is the only observed field, so any other index is ignored.
        switch (index) {
            case 0 :
                return onToolbarChanged((unnamed.ViewToolbarBinding) bindNecessary, donKnowWhatThisIs);
        }
        return false;
    }
    private boolean onToolbarChanged(unnamed.ViewToolbarBinding Toolbar, int fieldId) {
        switch (fieldId) {
            // Only field id 0 sets bit 0x1 and returns true. Any other id returns false and
            // triggers no rebind.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                    }
                return true;
                }
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that the included binding observes with the same owner as the container.
        toolbarInclude.setLifecycleOwner(lifecycleOwner);
    }
    @Override
    public boolean setVariable(int index, Object bindNecessary){
        // Accepts any index and value without storing anything, and always returns true.
        return true;
    }
    @Override
    protected void executeBindings() {
        synchronized(this) {
                // The flags are cleared without being read, so every pass rebinds the toolbar
                // whatever bits were set.
                mDirtyFlags = 0;
        }
        executeBindingsOn(toolbarInclude);
    }

}
