/*
 * Binds the slots screen layout to a SlotsViewModel. A loading LiveData drives the visibility of
 * titleText, and a click on titleText calls openSlotsTutorial. Changes set bits in dirtyFlags (0x1
 * for the loading value, 0x2 for a new view model, 0x4 for full invalidation). executeBindings
 * consumes those bits under the same lock before updating the view.
 */
package unnamed;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.valvavan.storekeeper.R;

public class SlotsBindingImpl extends SlotsBindingBase  implements ClickHandler.ClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Ids of views that fill indexes 2 to 6. Index 0 is rootLayout and index 1 is titleText.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.container_fade_area, 2);
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.constraintLayout_toolbar, 4);
        sViewsWithIds.put(R.id.textView_title, 5);
        sViewsWithIds.put(R.id.container, 6);
    }
    // views
    private final android.widget.RelativeLayout rootLayout;
    // listeners
    private final android.view.View.OnClickListener clickListener;

    /**
     * Starts at -1, but the constructor's invalidateAll replaces it with 0x4.
     */
    private long dirtyFlags = -1L;

    public SlotsBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 7 is the size of the bindings array, indexes 0 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private SlotsBindingImpl(DataBindingComponent bindingComponent, View root, java.lang.Object[] bindings) {
        // There is one observed local field: the loading LiveData in slot 0.
        super(bindingComponent, root, 1
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
                , (android.widget.FrameLayout) bindings[6]
                , (android.widget.FrameLayout) bindings[2]
                , (android.widget.TextView) bindings[5]
                , (com.valvavan.rennenia.ui.views.VectorCompatTextView) bindings[1]
                , (androidx.appcompat.widget.Toolbar) bindings[3]
        );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // listeners
        clickListener = new ClickHandler(this, 1);
        // Triggers the first full pass, which installs the click listener and reads loading.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 satisfies both masks used in executeBindings (0x7 and 0x4), so every step
                // runs.
                dirtyFlags = 0x4L;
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            // Only variable id 118 is handled. Any other id returns false.
            if (118 == variableId) {
                setViewModel((com.valvavan.rennenia.viewModels.slots.SlotsViewModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setViewModel(com.valvavan.rennenia.viewModels.slots.SlotsViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x2 makes the next pass re-read loading from the new view model (mask 0x7). It does
            // not reattach the click listener (mask 0x4).
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(118);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onLoadingChanged((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onLoadingChanged(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelLoadingLiveData, int fieldId) {
        // Only a whole-value change (fieldId 0) sets 0x1 and returns true.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so bits set while the update runs
            // survive for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        com.valvavan.rennenia.viewModels.slots.SlotsViewModel viewModel = this.viewModel;
        boolean viewModelLoadingValue = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelLoading = null;

        if ((dirtyFlags & 0x7L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.loading
                        viewModelLoading = viewModel.getLoading();
                    }
                    // Registers slot 0 with the current loading LiveData, or with null when there
                    // is no view model.
                    updateLiveDataRegistration(0, viewModelLoading);


                    // With a missing LiveData or a null value, the flag stays false, and false is
                    // what setVisibleIf receives.
                    if (viewModelLoading != null) {
                        // read viewModel.loading.value
                        viewModelLoadingValue = ViewDataBinding.safeUnbox(viewModelLoading.getValue());
                    }
        }
        if ((dirtyFlags & 0x4L) != 0) {

            com.valvavan.rennenia.ui.bindings.ViewBinding.setSingleClickListener(this.titleText, clickListener);
        }
        // Example: when loading emits true, dirtyFlags is 0x1. 0x1 & 0x7 is nonzero, so titleText
        // visibility is recomputed, while 0x1 & 0x4 is 0, so the listener is left as it is.
        if ((dirtyFlags & 0x7L) != 0) {

            com.valvavan.rennenia.ui.bindings.ViewBinding.setVisibleIf(this.titleText, viewModelLoadingValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        com.valvavan.rennenia.viewModels.slots.SlotsViewModel viewModel = this.viewModel;
        // viewModel != null
        boolean viewModelNotNull = (viewModel) != (null);
        // There is only one listener (source id 1), so sourceId is not checked. When there is no
        // view model, the click does nothing.
        if (viewModelNotNull) {

            viewModel.openSlotsTutorial();
        }
    }
}
