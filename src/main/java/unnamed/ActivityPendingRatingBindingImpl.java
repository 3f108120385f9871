/*
 * Binds a pending-ratings screen to a PendingRatingViewModel. The view model's getErrorState
 * LiveData decides whether the submit button or the ratings list is visible, and a click on the
 * button calls reset on the view model. setViewModel, LiveData updates and invalidateAll each set
 * a bit in dirtyFlags under the binding's lock. executeBindings later snapshots and clears those
 * bits to choose which views to update. The constructor ends with invalidateAll so the first pass
 * installs the click listener.
 */
package unnamed;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.valvavan.rennenia.ui.bindings.ViewBinding;
import com.valvavan.rennenia.viewModels.support.PendingRatingViewModel;

public class ActivityPendingRatingBindingImpl extends ActivityPendingRatingBinding implements ClickHandler.ClickCallback {
    
    /**
     * Built once in the constructor from this binding and id 1, then set on the submit button
     * during a full rebind.
     */
    private final View.OnClickListener clickListener;
    private final ConstraintLayout rootLayout;
    
    /**
     * Bit 1 means the error-state LiveData changed, bit 2 means the view model was replaced, and
     * bit 4 means a full rebind. Any nonzero value means bindings are pending.
     */
    private long dirtyFlags;

    public ActivityPendingRatingBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, NO_INCLUDES, NO_VIEW_IDS));
    }

    
    
    /**
     * Only a whole-value change, id 0, marks bit 1. Any other id is reported as not handled, so no
     * rebind follows.
     */
    private boolean onLiveDataChanged(LiveData<Boolean> liveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        return true;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This is an assignment, not an OR. It replaces pending bits with bit 4, which still
            // falls inside the mask 7 that executeBindings tests.
            this.dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int fieldId, Object object, int fieldId2) {
        // Local field 0 is the only observed field: the LiveData registered in executeBindings.
        if (fieldId != 0) {
            return false;
        }
        return onLiveDataChanged((LiveData) object, fieldId2);
    }

    @Override
    public final void _internalCallbackOnClick(int handlerId, View v) {
        // Copied to a local so the null check and the call see the same view model. handlerId is
        // not consulted.
        PendingRatingViewModel viewModel2 = this.viewModel;
        if (viewModel2 != null) {
            viewModel2.reset();
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 118 is accepted, the same id that setViewModel announces through
        // notifyPropertyChanged.
        if (118 != variableId) {
            variableSet = false;
        } else {
            setViewModel((PendingRatingViewModel) variable);
        }
        return variableSet;
    }

    @Override
    public void setViewModel(PendingRatingViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }
        notifyPropertyChanged(118);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long oldDirtyFlags;
        // Reading and clearing under the lock means any change that arrives mid-bind sets fresh
        // bits and triggers another pass.
        synchronized (this) {
            oldDirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        boolean hasResults = false;
        boolean ratingsVisible = false;
        
        PendingRatingViewModel viewModel = this.viewModel;
        if ((oldDirtyFlags & 7L) != 0) {
            LiveData<Boolean> hasRatings = viewModel != null ? viewModel.getErrorState() : null;
            // Moves the observer on local field 0 to the current view model's LiveData, or to none
            // when there is no view model.
            updateLiveDataRegistration(0, hasRatings);
            // A null view model, LiveData or value unboxes to false, which hides the button and
            // shows the list. A true value shows the button and hides the list.
            hasResults = ViewDataBinding.safeUnbox(hasRatings != null ? hasRatings.getValue() : null);
            ratingsVisible = ViewDataBinding.safeUnbox(!hasResults);
        }
        // The listener never changes, so it is set only on a full rebind.
        if ((4L & oldDirtyFlags) != 0) {
            ViewBinding.setSingleClickListener(this.submitButton, clickListener);
        }
        if ((oldDirtyFlags & 7L) != 0) {
            ViewBinding.setVisibleIf(this.submitButton, hasResults);
            ViewBinding.setVisibleIf(ActivityPendingRatingBindingImpl.this.ratingsList, ratingsVisible);
        }
    }

    private ActivityPendingRatingBindingImpl(DataBindingComponent component, View root, Object[] arr) {
        // arr comes from mapBindings over three views: index 0 is the root layout, 1 the list and
        // 2 the button. The 1 is the observed field count.
        super(component, root, 1, (Button) arr[2], (RecyclerView) arr[1]);
        // -1 marks every bit dirty until invalidateAll below sets the value to 4.
        this.dirtyFlags = -1L;
        this.submitButton.setTag(null);
        this.rootLayout = (ConstraintLayout) arr[0];
        this.rootLayout.setTag(null);
        this.ratingsList.setTag(null);
        setRootTag(root);
        this.clickListener = new ClickHandler(this, 1);
        invalidateAll();
    }

    
    private static final ViewDataBinding.IncludedLayouts NO_INCLUDES = null;
    private static final SparseIntArray NO_VIEW_IDS = null;
}
