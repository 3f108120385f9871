/*
 * Binds an AutoTakeViewModel to a ConstraintLayout that includes two child layouts, an old-flow
 * one and a new-flow one. Setting the view model, a change in its newFlowEnabled LiveData, or a
 * change in either include sets a bit in dirtyFlags; the bits are 1 for the old include, 2 for the
 * LiveData, 4 for the new include, 8 for a new view model and 16 for a full invalidate.
 * executeBindings takes and clears the flags, then passes newFlowEnabled to the new include's
 * visibility and its inverse to the old include's. It also uses the inverse of
 * isAutoAcceptanceHidden for the container's visibility and gives the view model to both includes.
 * The lifecycle owner, invalidation and pending state are forwarded to the includes.
 */
package unnamed;

import androidx.lifecycle.LifecycleOwner;
import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.valvavan.rennenia.ui.bindings.ViewBinding;
import com.valvavan.rennenia.viewModels.profile.AutoTakeViewModel;
import com.valvavan.storekeeper.R;

public class AutoAcceptanceFlowBinding extends AutoAcceptanceBindingBase {

    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    private static final SparseIntArray VIEWS;

    static {
        // Three slots: 0 is the root container, and 1 and 2 are the includes, paired in order with
        // the two tag names and layout ids.
        INCLUDES = new ViewDataBinding.IncludedLayouts(3);
        INCLUDES.setIncludes(0,
                new String[]{"old_flow_auto_acceptance_layout", "new_flow_auto_acceptance_layout"}, new int[]{1, 2},
                new int[]{R.layout.old_flow_auto_acceptance_layout, R.layout.new_flow_auto_acceptance_layout});

        // No plain id-mapped views; every bound view is the root or an include.
        VIEWS = null;
    }
    /**
     * -1 sets every bit, but the constructor's invalidateAll replaces it with 16 before the first
     * pass.
     */
    private long dirtyFlags = -1L;

    public AutoAcceptanceFlowBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, INCLUDES, VIEWS));
    }

    /**
     * Local field 2; fieldId 0 means the include as a whole changed, which is recorded as bit 4,
     * and returning true asks for a rebind.
     */
    private boolean onChangeNewFlowBinding(AutoTakeBinding includeNewFlow, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeOldFlowBinding(AutoTakeBindingBase includeOldFlow, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local field 1 is the newFlowEnabled LiveData, which executeBindings registers through
     * updateLiveDataRegistration(1, ...).
     */
    private boolean onChangeIsLoading(LiveData<Boolean> m, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either include also counts, so a rebind is not skipped while an include
        // is out of date.
        if (includeOldFlow.hasPendingBindings()) {
            return true;
        }
        if (includeNewFlow.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 16 lies in both masks tested in executeBindings (26 and 24), so the next pass
            // runs every branch.
            dirtyFlags = 16L;
        }
        includeOldFlow.invalidateAll();
        includeNewFlow.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeOldFlowBinding((AutoTakeBindingBase) object, fieldId);
            case 1:
                return onChangeIsLoading((LiveData<Boolean>) object, fieldId);
            case 2:
                return onChangeNewFlowBinding((AutoTakeBinding) object, fieldId);
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeOldFlow.setLifecycleOwner(lifecycleOwner);
        includeNewFlow.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 118 is the same variable id that setViewModel passes to notifyPropertyChanged; any other
        // id is rejected with false.
        if (118 == variableId) {
            setViewModel((AutoTakeViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(AutoTakeViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 8 is in both masks, so a new view model refreshes visibility, re-registers the
            // LiveData and reaches both includes.
            dirtyFlags |= 8L;
        }
        notifyPropertyChanged(118);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and clearing under the lock means a change that arrives during this pass
            // sets fresh bits for the next pass and is not lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        AutoTakeViewModel viewModel = this.viewModel;
        boolean rootVisible = false;
        boolean newFlowEnabled = false;
        boolean newFlowEnabledInverse = false;

        // 26 = 2 | 8 | 16: the LiveData changed, the view model was replaced, or everything was
        // invalidated.
        if ((dirtyFlags & 26L) != 0) {

            // 24 = 8 | 16. A LiveData change alone leaves rootVisible false here, but the block at
            // the end that applies it is then skipped as well.
            if ((dirtyFlags & 24L) != 0) {

                if (viewModel != null) {
                    rootVisible = viewModel.isAutoAcceptanceHidden();
                }
                // the root is shown unless the view model hides it
                rootVisible = !rootVisible;
            }
            LiveData<Boolean> viewModelNewFlowEnabled = null;
            if (viewModel != null) {
                viewModelNewFlowEnabled = viewModel.getNewFlowEnabled();
            }

            // Registering again on each such pass moves the observer to the current view model's
            // LiveData, or drops it when there is none.
            updateLiveDataRegistration(1, viewModelNewFlowEnabled);

            // A missing LiveData or a null value unboxes to false, so the new include gets false
            // and the old include gets true.
            newFlowEnabled = ViewDataBinding.safeUnbox(viewModelNewFlowEnabled != null ? viewModelNewFlowEnabled.getValue() : null);
            newFlowEnabledInverse = ViewDataBinding.safeUnbox(!newFlowEnabled);
        }

        if ((dirtyFlags & 26L) != 0) {
            ViewBinding.setVisibleIf(this.includeNewFlow.getRoot(), newFlowEnabled);
            ViewBinding.setVisibleIf(this.includeOldFlow.getRoot(), newFlowEnabledInverse);
        }
        if ((dirtyFlags & 24L) != 0) {
            this.includeNewFlow.setViewModel(viewModel);
            this.includeOldFlow.setViewModel(viewModel);
            ViewBinding.setVisibleIf(this.layoutAcceptationRate, rootVisible);
        }
        // Runs the includes' own pending bindings in this same pass, after they have been handed
        // the view model above.
        ViewDataBinding.executeBindingsOn(includeOldFlow);
        ViewDataBinding.executeBindingsOn(includeNewFlow);
    }

    private AutoAcceptanceFlowBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 3
                , (AutoTakeBinding) bindings[2]
                , (AutoTakeBindingBase) bindings[1]
                , (ConstraintLayout) bindings[0]
        );
        // Makes this binding the container of each include before the first invalidateAll reaches
        // them.
        setContainedBinding(this.includeNewFlow);
        setContainedBinding(this.includeOldFlow);
        this.layoutAcceptationRate.setTag(null);
        setRootTag(view);
        // Starts with a full rebind (flag 16) so the first pass fills every view.
        invalidateAll();
    }
}
