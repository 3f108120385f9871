/*
 * Data binding for a screen with a RelativeLayout root, an included toolbar binding, an
 * empty-state text, a campaigns RecyclerView and a container. Bit 0x2 of the dirty flags marks a
 * full invalidation, and bit 0x1 marks a change to the included toolbar reported through
 * onFieldChange. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each
 * also pass through to the included toolbar, so both bindings stay in step.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.valvavan.storekeeper.R;

public class CampaignsBinding extends  ActivityReferralCampaignBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // Slot 0, the root, holds an include tagged "view_toolbar" whose binding goes to slot 1
        // and is inflated from the view_toolbar layout.
        sIncludes.setIncludes(0, new String[]{"view_toolbar"}, new int[]{1}, new int[]{com.valvavan.storekeeper.R.layout.view_toolbar});
        sViewsWithIds = new SparseIntArray();
        // Plain views take slots 2 to 4, which makes 5 slots in all.
        sViewsWithIds.put(com.valvavan.storekeeper.R.id.textView_empty, 2);
        sViewsWithIds.put(R.id.recyclerView_campaigns, 3);
        sViewsWithIds.put(R.id.container, 4);
    }

    private long mDirtyFlags;
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    public CampaignsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private CampaignsBinding(DataBindingComponent bindingComponent, View root,
                             Object[] bindings) {
        // One local field: the included toolbar, observed as local field 0.
        super(bindingComponent, root, 1
                , (android.widget.FrameLayout)bindings[4]
                , (unnamed.ViewToolbarBinding)bindings[1]
                , (androidx.recyclerview.widget.RecyclerView)bindings[3]
                , (android.widget.TextView) bindings[2]
        );
        // Registers the toolbar so that its changes reach onFieldChange with local id 0.
        setContainedBinding(this.includedToolbar);
        this.mDirtyFlags = -1L;
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        // The included toolbar is invalidated too, so it rebinds together with this binding.
        includedToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The binding still counts as pending when its own flags are clear but the toolbar has
        // work left.
        if (includedToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false, so the caller knows this binding did not take the variable.
        if (BR.handler == variableId) {
            setHandler((com.valvavan.rennenia.ui.itemsView.referrals.CampaignItemView.CampaignItemViewListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setHandler(com.valvavan.rennenia.ui.itemsView.referrals.CampaignItemView.CampaignItemViewListener handler) {
        // Stored without setting a dirty bit or requesting a rebind, since executeBindings never
        // reads the handler.
        this.mHandler = handler;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarInclude((unnamed.ViewToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbarInclude(unnamed.ViewToolbarBinding ToolbarInclude, int fieldId) {
        // field id 0 stands for a change of the whole included binding
        if (fieldId == 0) {
            synchronized(this) {
                // Returning true tells the base class to schedule a rebind.
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        includedToolbar.setLifecycleOwner(owner);
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs after the flags are cleared, so only the toolbar's own pending work is done here.
        ViewDataBinding.executeBindingsOn(this.includedToolbar);
    }
}
