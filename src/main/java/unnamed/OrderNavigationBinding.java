/*
 * Binds a HomeMapViewModel to a layout of ten mapped views and tracks what changed in the
 * mDirtyFlags bit mask. setViewModel, invalidateAll and the change callbacks of four LiveData ids
 * set bits and request a rebind. executeBindings takes and clears the mask under the lock and
 * re-reads and re-registers only the inputs whose bits are set. It then updates the status text,
 * the earnings icon's visibility and, on a full pass, the four click listeners. Clicks return
 * through _internalCallbackOnClick and reach the view model only when one is set.
 */
package unnamed;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.valvavan.rennenia.network.models.orders.ActiveOrderGroup;
import com.valvavan.rennenia.ui.bindings.ViewBinding;
import com.valvavan.rennenia.ui.views.VectorCompatTextView;
import com.valvavan.rennenia.ui.views.home.OrderNavigationContainer;
import com.valvavan.rennenia.viewModels.home.HomeMapViewModel;
import com.valvavan.storekeeper.R;

public class OrderNavigationBinding extends OrderNavigationBindingBase implements ClickHandler.ClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Views found by id. The value is the view's slot in the array mapBindings returns, which
        // the private constructor casts.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.switch_activate, 6);
        sViewsWithIds.put(R.id.view_divider_toolbar, 7);
        sViewsWithIds.put(R.id.navigation_container, 8);
        sViewsWithIds.put(R.id.textView_error_push_notification, 9);
    }
    // listeners
    private final android.view.View.OnClickListener mCallback3;
    /**
     * One listener per clickable view. Each is built once in the constructor and attached only on
     * a full rebind.
     */
    private final android.view.View.OnClickListener mCallback1;
    private final android.view.View.OnClickListener mCallback4;
    private final android.view.View.OnClickListener mCallback2;

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    /**
     * Replaces the mask with 0x20 rather than OR-ing it in. Every mask tested in executeBindings
     * (0x3f, 0x37, 0x38, 0x20) contains 0x20, so the next pass recomputes everything and
     * reattaches the listeners.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    /**
     * localFieldId is the id used in the updateLiveDataRegistration calls: 0 is the boolean state,
     * 1 the active orders count, 2 the active group and 3 loading. Any other id returns false and
     * sets no bit.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVisibility((LiveData<Boolean>) object, fieldId);
            case 1 :
                return onChangeOrderCount((LiveData<Integer>) object, fieldId);
            case 2 :
                return onChangeActiveOrder((LiveData<ActiveOrderGroup>) object, fieldId);
            case 3 :
                return onChangeLoading((LiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler sets its own bit (0x1, 0x2, 0x4 or 0x8 in id order) and returns true, but only
     * when fieldId is 0. Any other fieldId returns false and leaves the mask unchanged.
     */
    private boolean onChangeVisibility(LiveData<Boolean> Visibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeOrderCount(LiveData<Integer> OrderCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeActiveOrder(LiveData<ActiveOrderGroup> ActiveOrder, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoading(LiveData<Boolean> Loading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Only variable id 118 is accepted, and the value is cast to HomeMapViewModel, so another type
     * throws ClassCastException. Any other id returns false.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
          if (118 == variableId) {
            setViewModel((HomeMapViewModel) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }
    /**
     * Stores the model before setting 0x10 and requesting a rebind, so the next pass reads the new
     * model. 0x10 lies in both 0x37 and 0x38, so every LiveData is re-registered.
     */
    @Override
    public void setViewModel(HomeMapViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(118);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Copies and clears the mask in one locked step. A change that arrives while bindings run
        // therefore sets fresh bits for the next pass and is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        HomeMapViewModel viewModel = this.viewModel;
        boolean viewModelIsCourierActive;
        boolean booleanState;
        int activeOrdersCount;
        boolean notLoading;
        ActiveOrderGroup activeGroup;

        // Bits are 0x1 boolean state, 0x2 order count, 0x4 active group, 0x8 loading, 0x10 view
        // model and 0x20 full rebind. 0x37 covers the status-text inputs and 0x38 the loading
        // inputs. 0x40 and 0x80 are set only on the local copy, to record loading versus not
        // loading.
        if ((dirtyFlags & 0x3fL) != 0) {
            if ((dirtyFlags & 0x37L) != 0) {
                LiveData<Boolean> booleanStateLiveData;
                LiveData<Integer> activeOrdersCountLiveData;
                LiveData<ActiveOrderGroup> activeGroupLiveData;
                if (viewModel != null) {
                    viewModelIsCourierActive = viewModel.isCourierActive();
                    booleanStateLiveData = viewModel.getMutableBooleanState();
                    activeOrdersCountLiveData = viewModel.getActiveOrdersCount();
                    activeGroupLiveData = viewModel.getActiveGroupLiveData();
                } else {
                    viewModelIsCourierActive = false;
                    booleanStateLiveData = null;
                    activeOrdersCountLiveData = null;
                    activeGroupLiveData = null;
                }
                // Swaps each id's observed LiveData for the current model's, or for none when the
                // model is null. Later changes then come back through onFieldChange with that id.
                updateLiveDataRegistration(0, booleanStateLiveData);
                updateLiveDataRegistration(1, activeOrdersCountLiveData);
                updateLiveDataRegistration(2, activeGroupLiveData);
                Boolean booleanStateValue = booleanStateLiveData != null ? booleanStateLiveData.getValue() : null;
                Integer activeOrdersCountValue = activeOrdersCountLiveData != null ? activeOrdersCountLiveData.getValue() : null;
                if (activeGroupLiveData != null) {
                    activeGroup = activeGroupLiveData.getValue();
                } else {
                    activeGroup = null;
                }
                // safeUnbox turns a missing value into false or 0, so a null model shows as
                // inactive with zero orders.
                booleanState = ViewDataBinding.safeUnbox(booleanStateValue);
                activeOrdersCount = ViewDataBinding.safeUnbox(activeOrdersCountValue);
            } else {
                // Only the loading bit changed. These defaults are never shown, because the status
                // text is updated only under 0x37.
                viewModelIsCourierActive = false;
                booleanState = false;
                activeOrdersCount = 0;
                activeGroup = null;
            }
            long loadingFlags = dirtyFlags & 0x38L;
            if (loadingFlags != 0) {
                LiveData<Boolean> loading;
                if (viewModel != null) {
                    loading = viewModel.getLoading();
                } else {
                    loading = null;
                }
                updateLiveDataRegistration(3, loading);
                // A null LiveData or value unboxes to false, so notLoading becomes true. For
                // example, right after setViewModel with loading unset, 0x80 is chosen.
                notLoading = !ViewDataBinding.safeUnbox(loading != null ? loading.getValue() : null);
                if (loadingFlags != 0) {
                    if (notLoading) {
                        dirtyFlags |= 0x80L;
                    } else {
                        dirtyFlags |= 0x40L;
                    }
                }
            } else {
                notLoading = false;
            }
        } else {
            viewModelIsCourierActive = false;
            booleanState = false;
            notLoading = false;
            activeOrdersCount = 0;
            activeGroup = null;
        }

        boolean courierInactive;
        // Under 0x80 the courier flag is read again. It was left false when only the loading bit
        // changed and the 0x37 block was skipped.
        if ((dirtyFlags & 0x80L) != 0) {
            if (viewModel != null) {
                viewModelIsCourierActive = viewModel.isCourierActive();
            }
            courierInactive = !viewModelIsCourierActive;
        } else {
            courierInactive = false;
        }
        long loadingFlags = 0x38L & dirtyFlags;
        // The icon is visible only when a loading input changed, loading is false and the courier
        // is inactive. Loading null with isCourierActive false gives true; loading true gives
        // false through 0x40.
        boolean rightIconVisible = loadingFlags != 0 && notLoading ? courierInactive : false;

        if ((dirtyFlags & 0x20L) != 0) {
            ViewBinding.setSingleClickListener(this.buttonShortcut, mCallback2);
            ViewBinding.setSingleClickListener(this.leftIcon, mCallback1);
            ViewBinding.setSingleClickListener(this.iconNotificationEarnings, mCallback3);
            ViewBinding.setSingleClickListener(this.textViewRouteDetail, mCallback4);
        }
        // Visibility is pushed only when a loading input changed, so a status-only change leaves
        // it as it was.
        if (loadingFlags != 0) {
            ViewBinding.setVisibleIf(this.iconNotificationEarnings, rightIconVisible);
        }
        // Runs when the state, count, group, model or full-rebind bit changed. With no model, the
        // four values passed are false, null, 0 and false.
        if ((dirtyFlags & 0x37L) != 0) {
            OrderViewBindings.setActiveStatusText(this.statusText, booleanState, activeGroup, activeOrdersCount, viewModelIsCourierActive);
        }
    }

    /**
     * sourceId is the id the constructor gave each ClickHandler: 1 is set on leftIcon, 2 on
     * buttonShortcut, 3 on iconNotificationEarnings and 4 on textViewRouteDetail. Each case
     * ignores the click while the model is null, and an unknown id does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View view) {
        switch(sourceId) {
            case 1: {
                com.valvavan.rennenia.viewModels.home.HomeMapViewModel viewModel = this.viewModel;
                boolean viewModelJavaLangObjectNull = false;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onLeftIconClick();
                }
                break;
            }
            case 2: {
                com.valvavan.rennenia.viewModels.home.HomeMapViewModel viewModel = this.viewModel;
                boolean viewModelJavaLangObjectNull = false;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onIconButtonClick();
                }
                break;
            }
            case 3: {
                com.valvavan.rennenia.viewModels.home.HomeMapViewModel viewModel = this.viewModel;
                boolean viewModelJavaLangObjectNull = false;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onRightIconClick();
                }
                break;
            }
            case 4: {
                com.valvavan.rennenia.viewModels.home.HomeMapViewModel viewModel = this.viewModel;
                boolean viewModelJavaLangObjectNull = false;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onActionTextClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings fills a ten-slot array from root. Slots 6 to 9 come from sViewsWithIds, and the
     * rest come from the layout.
     */
    public OrderNavigationBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    /**
     * The 4 passed to super is the number of LiveData ids (0 to 3). The slot numbers in these
     * casts must stay in step with sViewsWithIds and the layout.
     */
    private OrderNavigationBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 4
            , (ImageView) bindings[3]
            , (ImageView) bindings[1]
            , (ImageView) bindings[4]
            , (ConstraintLayout) bindings[0]
            , (OrderNavigationContainer) bindings[8]
            , (SwitchCompat) bindings[6]
            , (TextView) bindings[9]
            , (TextView) bindings[2]
            , (VectorCompatTextView) bindings[5]
            , (View) bindings[7]
        );
        this.buttonShortcut.setTag(null);
        this.leftIcon.setTag(null);
        this.iconNotificationEarnings.setTag(null);
        this.rootLayout.setTag(null);
        this.statusText.setTag(null);
        this.textViewRouteDetail.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new ClickHandler(this, 3);
        mCallback1 = new ClickHandler(this, 1);
        mCallback4 = new ClickHandler(this, 4);
        mCallback2 = new ClickHandler(this, 2);
        // Runs last, so the first pass under 0x20 attaches listeners that already exist.
        invalidateAll();
    }
}
