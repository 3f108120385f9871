/*
 * Binds the home-map order panel's views to a HomeMapViewModel and a nullable isOpen flag. Each
 * observed LiveData, each setter and the full-rebind request set one bit in mDirtyFlags.
 * executeBindings takes and clears those bits under the lock. It then re-reads and re-registers
 * only the sources whose own bit, the view-model bit 0x80 or the full-rebind bit 0x100 is set, and
 * pushes the results to the views. Four ClickHandler callbacks, made in the constructor with ids 1
 * to 4, come back through _internalCallbackOnClick and are routed to view-model actions. The
 * constructor ends with invalidateAll so the first pass binds everything, listeners included.
 */
package unnamed;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.valvavan.rennenia.network.models.orders.ActiveOrderGroup;
import com.valvavan.rennenia.ui.bindings.ViewBinding;
import com.valvavan.rennenia.ui.views.CorneliusView;
import com.valvavan.rennenia.ui.views.notifications.IconNotification;
import com.valvavan.rennenia.ui.views.slidebutton.OrderSwipeButton;
import com.valvavan.rennenia.viewModels.home.HomeMapViewModel;
import com.valvavan.storekeeper.R;

public class HomeMapOrderPanelBindingImpl extends HomeCountOrdersBinding implements ClickHandler.ClickCallback {

    /**
     * Null: this layout maps no included layouts.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds;

    static {
        // The constructor reads 19 view slots; slots 10 to 18 are found by these view ids and
        // carry no binding expressions, so executeBindings never touches them.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_directionsInfo, 10);
        sViewsWithIds.put(R.id.linerLayout_action_see, 11);
        sViewsWithIds.put(R.id.text_action_see, 12);
        sViewsWithIds.put(R.id.image_icon_see, 13);
        sViewsWithIds.put(R.id.textView_view_store_instructions, 14);
        sViewsWithIds.put(R.id.view_arrow_up, 15);
        sViewsWithIds.put(R.id.guideline_button, 16);
        sViewsWithIds.put(R.id.guideline_chat_client, 17);
        sViewsWithIds.put(R.id.guideline_chat_support, 18);
    }

    // views
    private final LinearLayout mboundView0;
    /**
     * Root-level LinearLayout from slot 3; its visibility follows swipeUpVisibleState and its
     * click is callback id 1.
     */
    private final LinearLayout mboundView3;
    // listeners
    private final View.OnClickListener mCallback3;
    /**
     * Each callback is a ClickHandler holding its source id, which _internalCallbackOnClick uses
     * to pick the view-model action; ids 2 and 3 are the client and support icons, 4 the
     * add-product image.
     */
    private final View.OnClickListener mCallback4;
    private final View.OnClickListener mCallback2;
    private final View.OnClickListener mCallback1;
    /**
     * Starts with every bit set, so hasPendingBindings is true even before the constructor's
     * invalidateAll replaces the value with 0x100; the bit meanings are listed in the flag mapping
     * block below.
     */
    private long mDirtyFlags = -1L;

    public HomeMapOrderPanelBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 19 is the total slot count; mapBindings fills the array, using sViewsWithIds for slots
        // 10 to 18.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including the view-model or isOpen bits alone, counts as pending.
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: 0x100 alone is enough, because every section mask in
            // executeBindings includes 0x100, and the listener setup runs only under that bit.
            mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration in executeBindings: 0
        // orderDetailState, 1 clientCountLiveData, 2 activeOrderGroupLiveData, 3
        // supportCountLiveData, 4 swipeUpVisibleState, 5 activeGroupLiveData. An unknown slot
        // returns false, which means nothing is marked dirty.
        switch (localFieldId) {
            case 0:
                return onChangeRouteState((LiveData<OrderInfo>) object, fieldId);
            case 1:
                return onChangeSupportCount((LiveData<Integer>) object, fieldId);
            case 2:
                return onChangeOrderGroupId((LiveData<ActiveOrderGroup>) object, fieldId);
            case 3:
                return onChangeClientCount((LiveData<Integer>) object, fieldId);
            case 4:
                return onChangeEnabled((LiveData<Boolean>) object, fieldId);
            case 5:
                return onChangeOrderGroup((LiveData<ActiveOrderGroup>) object, fieldId);
        }
        return false;
    }

    /**
     * Handles slot 1, which is registered with clientCountLiveData, and sets 0x2, the client-count
     * bit, despite its name. Only fieldId 0, a change of the whole value, marks the bit; any other
     * fieldId returns false.
     */
    private boolean onChangeSupportCount(LiveData<Integer> supportCount, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Handles slot 3, which is registered with supportCountLiveData, and sets 0x8, the bit that
     * refreshes the support counter.
     */
    private boolean onChangeClientCount(LiveData<Integer> clientCount, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Handles slot 5, activeGroupLiveData; bit 0x20 drives the client icon and the order image.
     */
    private boolean onChangeOrderGroup(LiveData<ActiveOrderGroup> orderGroup, int fieldId) {

        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Handles slot 2, activeOrderGroupLiveData; bit 0x4 drives the pin level and the destination
     * text.
     */
    private boolean onChangeOrderGroupId(LiveData<ActiveOrderGroup> orderGroupId, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Handles slot 0, orderDetailState; bit 0x1 drives the action button and the swipe button
     * state.
     */
    private boolean onChangeRouteState(LiveData<OrderInfo> routeState, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Handles slot 4, swipeUpVisibleState; bit 0x10 drives mboundView3's visibility.
     */
    private boolean onChangeEnabled(LiveData<Boolean> enabled, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot and the clear happen under one lock, so a change that arrives during this
        // pass sets fresh bits and schedules another pass instead of being wiped.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean isOpen = mIsOpen;
        int viewModelClientCount = 0;
        boolean bool = false;
        ActiveOrderGroup viewModelGroup = null;
        ActiveOrderGroup viewModelActiveOrderGroupValue = null;
        boolean isLogistic = false;
        int viewModelSupportCount = 0;
        OrderInfo orderInfo = null;
        LiveData<Integer> viewModelClientCountLiveData = null;
        LiveData<Integer> viewModelSupportCountLiveData = null;
        LiveData<OrderInfo> viewModelDetailState = null;
        LiveData<Boolean> viewModelSwipeUpVisibleState = null;
        HomeMapViewModel viewModel = mViewModel;
        LiveData<ActiveOrderGroup> viewModelActiveGroupLiveData = null;
        LiveData<ActiveOrderGroup> viewModelActiveOrderGroup = null;


        boolean isOpenAndroidDataBindingViewDataBindingBooleanSafeUnboxIsOpenJavaLangBoolean = false;
        // 0x140 is isOpen (0x40) or full rebind (0x100); a null isOpen unboxes to false, which
        // hides layoutActions.
        if ((dirtyFlags & 0x140L) != 0) {
             isOpenAndroidDataBindingViewDataBindingBooleanSafeUnboxIsOpenJavaLangBoolean = safeUnbox(isOpen);
        }

        // 0x1bf is every view-model-derived bit plus 0x80 and 0x100 but not 0x40, so a change to
        // isOpen alone skips all view-model reads.
        if ((dirtyFlags & 0x1bfL) != 0) {


            // Each section's mask is its own bit plus 0x80 and 0x100; for example 0x181 runs when
            // orderDetailState changed, the view model was replaced, or a full rebind was asked
            // for. Re-registering moves the observer to the new LiveData after setViewModel.
            if ((dirtyFlags & 0x181L) != 0) {
                    // read viewModel.orderDetailState
                    viewModelDetailState = viewModel != null ? viewModel.getOrderDetailState() : null;
                    updateLiveDataRegistration(0, viewModelDetailState);


                if (viewModelDetailState != null) {
                        // read viewModel.orderDetailState.getValue()
                        orderInfo = viewModelDetailState.getValue();
                }
            }

            // When the view model or its LiveData is null, safeUnbox gives 0, so the counter is
            // set to 0 rather than left unchanged.
            if ((dirtyFlags & 0x182L) != 0) {

                    // read viewModel.clientCountLiveData
                    viewModelClientCountLiveData = viewModel != null ? viewModel.getClientCountLiveData() : null;
                    updateLiveDataRegistration(1, viewModelClientCountLiveData);


                    // read ViewDataBinding.safeUnbox(viewModel.clientCountLiveData.getValue())
                    viewModelClientCount = safeUnbox((viewModelClientCountLiveData != null) ? viewModelClientCountLiveData.getValue() : null);
            }

            if ((dirtyFlags & 0x184L) != 0) {

                    // read viewModel.activeOrderGroupLiveData
                    viewModelActiveOrderGroup = viewModel != null ? viewModel.getActiveOrderGroupLiveData() : null;
                    updateLiveDataRegistration(2, viewModelActiveOrderGroup);



                if (viewModelActiveOrderGroup != null) {
                        // read viewModel.activeOrderGroupLiveData.getValue()
                        viewModelActiveOrderGroupValue = viewModelActiveOrderGroup.getValue();
                }
            }

            if ((dirtyFlags & 0x188L) != 0) {

                    // read viewModel.supportCountLiveData
                    viewModelSupportCountLiveData = viewModel != null ? viewModel.getSupportCountLiveData() : null;
                    updateLiveDataRegistration(3, viewModelSupportCountLiveData);


                    // read ViewDataBinding.safeUnbox(viewModel.supportCountLiveData.getValue())
                    viewModelSupportCount = safeUnbox((viewModelSupportCountLiveData != null) ? viewModelSupportCountLiveData.getValue() : null);
            }

            if ((dirtyFlags & 0x190L) != 0) {

                    // read viewModel.swipeUpVisibleState
                    viewModelSwipeUpVisibleState = viewModel != null ? viewModel.getSwipeUpVisibleState() : null;
                    updateLiveDataRegistration(4, viewModelSwipeUpVisibleState);


                    // read ViewDataBinding.safeUnbox(viewModel.swipeUpVisibleState.getValue())
                    bool = safeUnbox(viewModelSwipeUpVisibleState != null ? viewModelSwipeUpVisibleState.getValue() : null);
            }

            if ((dirtyFlags & 0x1a0L) != 0) {

                    // read viewModel.activeGroupLiveData
                    viewModelActiveGroupLiveData = viewModel != null ? viewModel.getActiveGroupLiveData() : null;
                    updateLiveDataRegistration(5, viewModelActiveGroupLiveData);



                if (viewModelActiveGroupLiveData != null) {
                        // read viewModel.activeGroupLiveData.getValue()
                        viewModelGroup = viewModelActiveGroupLiveData.getValue();
                }
            }

            // isLogisticsGroup is a plain call rather than a LiveData, so it is read again only
            // when a new view model is set or on a full rebind (mask 0x180); changes inside the
            // view model do not refresh the tint.
            if ((dirtyFlags & 0x180L) != 0) {

                // read viewModel.isLogisticsGroup
                isLogistic = viewModel != null ? viewModel.isLogisticsGroup() : false;
            }

        }
        // batch finished

        if ((dirtyFlags & 0x181L) != 0) {

            // orderInfo is passed as is, including null when there is no view model or no value
            // yet.
            OrderViewBindings.applyButtonState(this.buttonAction, orderInfo);
            OrderViewBindings.applySwipeState(this.orderSwipeButtonHome, orderInfo);
        }
        if ((dirtyFlags & 0x140L) != 0) {

            ViewBinding.setVisibleIf(this.layoutActions, isOpenAndroidDataBindingViewDataBindingBooleanSafeUnboxIsOpenJavaLangBoolean);
        }
        // Listeners are attached only on a full rebind, which the constructor's invalidateAll
        // guarantees for the first pass.
        if ((dirtyFlags & 0x100L) != 0) {

            ViewBinding.setSingleClickListener(this.iconNotificationClient, mCallback2);
            ViewBinding.setSingleClickListener(this.iconNotificationSupport, mCallback3);
            ViewBinding.setSingleClickListener(this.imageViewAddProduct, mCallback4);
            ViewBinding.setSingleClickListener(this.mboundView3, this.mCallback1);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            this.iconNotificationClient.setCounter(viewModelClientCount);
        }
        // Both the client icon and the order image follow activeGroupLiveData, while the pin level
        // and destination text below follow activeOrderGroupLiveData.
        if ((dirtyFlags & 0x1a0L) != 0) {

            OrderViewBindings.applyFifoIcon(this.iconNotificationClient, viewModelGroup);
            OrderViewBinder.setOrderImage(this.imageViewAddProduct, viewModelGroup);
        }
        if ((dirtyFlags & 0x180L) != 0) {

            // The tint flag comes from isLogisticsGroup; the drawable resource is fixed.
            OrderViewBindings.setIconWithTint(this.iconNotificationClient, isLogistic, R.drawable.ic_home_chat_client);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            this.iconNotificationSupport.setCounter(viewModelSupportCount);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            OrderViewBinder.setPinLevel(this.viewActionAnchor, viewModelActiveOrderGroupValue);
            OrderViewBinder.setDestinationText(this.textDirectionsInfo, viewModelActiveOrderGroupValue);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            // Same mask as the swipeUpVisibleState read above, so bool is fresh whenever this
            // runs.
            ViewBinding.setVisibleIf(this.mboundView3, bool);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg) {

        // Every case null-checks the view model, so a click before setViewModel does nothing.
        switch (sourceId) {
            // Id 1 belongs to mboundView3 and calls onSwipeUpClicked.
            case 1: {
                HomeMapViewModel viewModel = this.mViewModel;
                boolean viewModelJavaLangObjectNull = false;

                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);

                if (viewModelJavaLangObjectNull) {


                    viewModel.onSwipeUpClicked();
                }
                break;
            }
            // Id 2 belongs to iconNotificationClient, which shows the client count, and calls
            // openChat(2).
            case 2: {
                HomeMapViewModel viewModel = this.mViewModel;
                boolean viewModelJavaLangObjectNull = false;

                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);

                if (viewModelJavaLangObjectNull) {


                    viewModel.openChat(2);
                }
                break;
            }
            // Id 3 belongs to iconNotificationSupport, which shows the support count, and calls
            // openChat(1).
            case 3: {
                HomeMapViewModel viewModel = this.mViewModel;
                boolean viewModelJavaLangObjectNull = false;

                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);

                if (viewModelJavaLangObjectNull) {


                    viewModel.openChat(1);
                }
                break;
            }
            // Id 4 belongs to imageViewAddProduct and calls openActiveOrder.
            case 4: {
                HomeMapViewModel viewModel = this.mViewModel;
                boolean viewModelJavaLangObjectNull = false;

                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);

                if (viewModelJavaLangObjectNull) {


                    viewModel.openActiveOrder();
                }
                break;
            }
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 94 and 118 are the same ids this class passes to notifyPropertyChanged for isOpen and
        // viewModel; any other id leaves state untouched and returns false.
        if (94 == variableId) {
            setIsOpen((Boolean) variable);
        } else if (118 == variableId) {
            setViewModel((HomeMapViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setIsOpen(Boolean isOpen) {
        // Sets only 0x40, so the next pass refreshes just the layoutActions visibility.
        this.mIsOpen = isOpen;
        synchronized (this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(94);
        super.requestRebind();
    }

    @Override
    public void setViewModel(HomeMapViewModel viewModel) {
        // 0x80 is part of every view-model section mask, so the next pass re-reads all six
        // LiveData sources and isLogisticsGroup and moves the observers to the new instance.
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(118);
        super.requestRebind();
    }


    /* flag mapping
        flag 0 (0x1L): viewModel.orderDetailState
        flag 1 (0x2L): viewModel.clientCountLiveData
        flag 2 (0x4L): viewModel.activeOrderGroupLiveData
        flag 3 (0x8L): viewModel.supportCountLiveData
        flag 4 (0x10L): viewModel.swipeUpVisibleState
        flag 5 (0x20L): viewModel.activeGroupLiveData
        flag 6 (0x40L): isOpen
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): null
    flag mapping end*/

    private HomeMapOrderPanelBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of LiveData slots, 0 to 5, that onFieldChange handles. Each view
        // argument is cast only when its slot is non-null, so a view missing from the layout
        // reaches the parent as null. Slots 0 and 3 are cast below without that check.
        super(bindingComponent, root, 6
                , bindings[6] != null ? (Button) bindings[6] : null
                , bindings[5] != null ? (ConstraintLayout) bindings[5] : null
                , bindings[16] != null ? (Guideline) bindings[16] : null
                , bindings[17] != null ? (Guideline) bindings[17] : null
                , bindings[18] != null ? (Guideline) bindings[18] : null
                , bindings[7] != null ? (IconNotification) bindings[7] : null
                , bindings[8] != null ? (IconNotification) bindings[8] : null
                , bindings[13] != null ? (ImageView) bindings[13] : null
                , bindings[9] != null ? (AppCompatImageView) bindings[9] : null
                , bindings[1] != null ? (ImageView) bindings[1] : null
                , bindings[10] != null ? (ConstraintLayout) bindings[10] : null
                , bindings[11] != null ? (LinearLayout) bindings[11] : null
                , bindings[4] != null ? (OrderSwipeButton) bindings[4] : null
                , bindings[12] != null ? (TextView) bindings[12] : null
                , bindings[2] != null ? (TextView) bindings[2] : null
                , bindings[14] != null ? (TextView) bindings[14] : null
                , bindings[15] != null ? (CorneliusView) bindings[15] : null
        );
        // Tags are cleared on every view that executeBindings updates; setRootTag then attaches
        // this binding to the root view.
        this.buttonAction.setTag(null);
        this.layoutActions.setTag(null);
        this.iconNotificationClient.setTag(null);
        this.iconNotificationSupport.setTag(null);
        this.imageViewAddProduct.setTag(null);
        this.viewActionAnchor.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.orderSwipeButtonHome.setTag(null);
        this.textDirectionsInfo.setTag(null);


        setRootTag(root);
        // listeners
        mCallback3 = new ClickHandler(this, 3);
        mCallback4 = new ClickHandler(this, 4);
        mCallback2 = new ClickHandler(this, 2);
        mCallback1 = new ClickHandler(this, 1);
        // Runs after the callbacks are assigned, because the first pass attaches them under the
        // 0x100 bit that invalidateAll sets.
        invalidateAll();
    }

}
