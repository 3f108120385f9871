/*
 * Connects a HomeMapViewModel to the navigation panel that has no map, using a dirty-bit scheme.
 * Bit 0x1 marks the action-visible LiveData, 0x2 the active-order LiveData, 0x4 a new view model
 * and 0x8 a full invalidation. Setters and LiveData callbacks set bits and request a rebind.
 * executeBindings then takes and clears the bits, reads only the LiveData those bits touch, and
 * updates the matching views. Clicks come back through _internalCallbackOnClick, keyed by the id
 * that each ClickHandler was built with, and are forwarded to the current view model.
 */
package unnamed;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.valvavan.rennenia.network.models.orders.ActiveOrderGroup;
import com.valvavan.rennenia.ui.bindings.ViewBinding;
import com.valvavan.rennenia.ui.views.home.NavigateButton;
import com.valvavan.rennenia.viewModels.home.HomeMapViewModel;
import com.valvavan.storekeeper.R;

public class FragmentNavigateWithoutMapBindingImpl extends FragmentNavigateWithoutMapBinding implements ClickHandler.ClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only the order container gets an explicit slot, slot 6 of the bindings array. mapBindings
     * fills the other slots from the layout itself.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_orderContainer, 6);
    }
    // views
    private final FrameLayout container;
    // listeners
    private final View.OnClickListener locateClickListener;
    private final View.OnClickListener zoomInClickListener;
    private final View.OnClickListener zoomOutClickListener;

    public FragmentNavigateWithoutMapBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 7 is the size of the bindings array: slots 0 to 5 are the views passed to super, and
        // slot 6 is the container.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentNavigateWithoutMapBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observed local fields, LiveData slots 0 and 1, which onFieldChange
        // and updateLiveDataRegistration use.
        super(bindingComponent, root, 2
            , (NavigateButton) bindings[4]
            , (ImageView) bindings[5]
            , (ImageView) bindings[1]
            , (RelativeLayout) bindings[6]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            );
        this.navigateButton.setTag(null);
        this.imageLeft.setTag(null);
        this.imageRight.setTag(null);
        this.container = (FrameLayout) bindings[0];
        this.container.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        setRootTag(root);
        // listeners
        this.locateClickListener = new ClickHandler(this, 2);
        this.zoomInClickListener = new ClickHandler(this, 3);
        this.zoomOutClickListener = new ClickHandler(this, 1);
        // This replaces the all-ones initial flags with 0x8 alone. The first pass therefore
        // attaches the click listeners and, through the 0xd and 0xe masks, also reads both
        // LiveData.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 118 is the variable id for the view model. setViewModel reports the same id, so other
        // ids are refused with false.
        if (118 == variableId) {
            setViewModel((HomeMapViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(HomeMapViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 falls inside both the 0xd and 0xe masks, so a new view model makes the next
            // pass re-read and re-register both LiveData fields.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(118);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onLoadingChanged((LiveData<Boolean>) object, fieldId);
            case 1 :
                return onActiveOrderChanged((LiveData<ActiveOrderGroup>) object, fieldId);
        }
        return false;
    }
    private boolean onLoadingChanged(LiveData<Boolean> actionVisible, int fieldId) {
        // Only a fieldId of 0 marks the binding dirty; any other value returns false and causes no
        // rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onActiveOrderChanged(LiveData<ActiveOrderGroup> activeOrder, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are read and cleared under the lock. A change that arrives while views are
            // being updated sets new bits and gets its own pass instead of being lost.
            mDirtyFlags = 0;
        }
        boolean actionVisibleValue = false;
        ActiveOrderGroup activeOrderValue = null;
        HomeMapViewModel viewModel = this.mViewModel;

        if ((dirtyFlags & 0xfL) != 0) {
            // 0xd is 0x1|0x4|0x8. A change that only sets 0x2 for the active order skips this
            // block, and actionVisibleValue keeps its default without being used.
            if ((dirtyFlags & 0xdL) != 0) {
                LiveData<Boolean> actionVisible = ((viewModel) != (null) ? viewModel.getActionVisible() : null);
                // Registering slot 0 again moves the observer to the LiveData of the current view
                // model and drops the old one. A null LiveData just leaves the slot unobserved.
                updateLiveDataRegistration(0, actionVisible);
                // safeUnbox turns a missing view model, LiveData or value into false, so the
                // subtitle is hidden in those cases.
                actionVisibleValue = ViewDataBinding.safeUnbox(((actionVisible) != (null)) ? actionVisible.getValue() : (Boolean) (null));
            }
            if ((dirtyFlags & 0xeL) != 0) {
                LiveData<ActiveOrderGroup> activeOrder = ((viewModel) != (null) ? viewModel.getActiveOrderGroup() : null);
                updateLiveDataRegistration(1, activeOrder);
                if (activeOrder != null) {
                    activeOrderValue = activeOrder.getValue();
                }
            }
        }
        // The listeners are set only on a full invalidation, because a new view model is read when
        // a click happens, not when the listener is set.
        if ((dirtyFlags & 0x8L) != 0) {
            ViewBinding.setSingleClickListener(this.navigateButton, locateClickListener);
            ViewBinding.setSingleClickListener(this.imageLeft, zoomInClickListener);
            ViewBinding.setSingleClickListener(this.subtitleText, zoomOutClickListener);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // With no view model or no order, null is passed to both binders.
            OrderViewBinder.setPinLevel(this.imageRight, activeOrderValue);
            OrderViewBinder.setDestinationText(this.titleText, activeOrderValue);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            ViewBinding.setVisibleIf(this.subtitleText, actionVisibleValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                HomeMapViewModel viewModel = this.mViewModel;
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onNavigateClicked();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                HomeMapViewModel viewModel = this.mViewModel;
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onIconClicked();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                HomeMapViewModel viewModel = this.mViewModel;
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onActionClicked();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
