/*
 * Binds a live-support screen whose only dynamic content is an included toolbar layout, so its
 * work is keeping that child binding in step. The two-slot view array holds the root at 0 and the
 * included toolbar binding at 1, and the toolbar is watched as local field 0 so its change notices
 * reach onFieldChange. mDirtyFlags uses bit 0x1 for a toolbar change and 0x4 for a full
 * invalidation. invalidateAll, hasPendingBindings and executeBindings each also act on the
 * toolbar, so a rebind here rebinds the child too.
 */
package unnamed;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.valvavan.rennenia.viewModels.support.live.LiveSupportViewModel;
import com.valvavan.storekeeper.R;

public class LiveSupportBindingImpl extends LiveSupportBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        // Includes the view_toolbar layout inside root view 0 and stores its binding at slot 1 of
        // the array built by mapBindings.
        sIncludes.setIncludes(0, new String[]{"view_toolbar"}, new int[]{1}, new int[]{R.layout.view_toolbar});
        sViewsWithIds = null;
    }

    private final LinearLayout rootLayout;

    public LiveSupportBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private LiveSupportBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of watched local fields, and the toolbar binding is the only one.
        super(bindingComponent, root, 1
                , (ViewToolbarBinding) bindings[1]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Registering the child lets its property changes mark this binding dirty through
        // onToolbarChanged.
        setContainedBinding(this.toolbarLayout);
        setRootTag(root);
        invalidateAll();
    }

    private long mDirtyFlags = -1;

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 4;
        }
        // Invalidating the toolbar as well makes a full rebind here refresh the child's views too.
        this.toolbarLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // This binding counts as pending while its included toolbar still has unapplied changes,
        // even when its own flags are clear.
        if (toolbarLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onToolbarChanged((ViewToolbarBinding) object, fieldId);
        }
        return false;
    }

    private boolean onToolbarChanged(ViewToolbarBinding Toolbar, int fieldId) {
        switch (fieldId) {
            // Field id 0 means every property of the toolbar changed. Only that case sets bit 0x1
            // and returns true to ask for a rebind.
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (118 == variableId) {
            setViewModel((LiveSupportViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(LiveSupportViewModel viewModel) {
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // Applies any pending toolbar bindings in the same pass as this binding.
        ViewDataBinding.executeBindingsOn(this.toolbarLayout);
    }
}
