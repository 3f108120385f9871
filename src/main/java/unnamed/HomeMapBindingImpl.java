/*
 * Binds the home map layout to a HomeMapViewModel. The constructors collect the view references
 * once, and three LiveData sources then drive the visibility, text and icons of the map card
 * views. Each change sets a bit in dirtyFlags and requests a rebind. executeBindings then consumes
 * those bits, re-reads only the sources whose masks match and updates only the views they feed.
 * Clicks reach _internalCallbackOnClick through two ClickHandler instances that are told apart by
 * source id.
 */
package unnamed;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.valvavan.storekeeper.R;

public class HomeMapBindingImpl extends MapOverlayBinding  implements ClickHandler.ClickCallback {

    /**
     * There are no included layouts, so mapBindings receives null for this argument.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout view ids to their index in the bindings array. These fill indexes 18 to 24, and
     * the other views of the layout take indexes 0 to 17.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.card_map, 18);
        sViewsWithIds.put(R.id.mapContainer, 19);
        sViewsWithIds.put(R.id.imageView_expand, 20);
        sViewsWithIds.put(R.id.textView_title_map, 21);
        sViewsWithIds.put(R.id.constraintLayout2, 22);
        sViewsWithIds.put(R.id.barrier, 23);
        sViewsWithIds.put(R.id.imageView_expand_photo, 24);
    }
    // views
    private final androidx.core.widget.NestedScrollView scrollRoot;
    /**
     * containerLayout (index 1) is kept so that executeBindings can attach the listener with
     * source id 1 to it.
     */
    private final android.widget.LinearLayout containerLayout;
    // listeners
    private final android.view.View.OnClickListener clickListener1;
    /**
     * Both listeners are created once in the constructor and reused. Their source ids, 1 and 2,
     * select the branch taken in _internalCallbackOnClick.
     */
    private final android.view.View.OnClickListener clickListener2;

    /**
     * Bit set of pending changes: 0x1 is the activeOrderGroup value, 0x2 the loadingOverlay value,
     * 0x4 the activeGroup value, 0x8 a new view model and 0x10 full invalidation. After
     * construction, every read and write happens inside synchronized(this).
     */
    private long dirtyFlags = -1L;

    public HomeMapBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 25 is the size of the bindings array, one slot for each indexed view (0 to 24).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private HomeMapBindingImpl(DataBindingComponent bindingComponent, View root, java.lang.Object[] bindings) {
        // 3 is the number of observed local fields, matching the LiveData slots 0, 1 and 2 used by
        // updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 3
                , (com.valvavan.rennenia.ui.views.home.AddressNavigationStepView) bindings[6]
                , (androidx.constraintlayout.widget.Barrier) bindings[23]
                , (com.valvavan.rennenia.ui.views.home.NavigateButton) bindings[11]
                , (androidx.cardview.widget.CardView) bindings[18]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
                , (android.widget.ImageView) bindings[20]
                , (android.widget.ImageView) bindings[24]
                , (android.widget.ImageView) bindings[16]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.ImageView) bindings[9]
                , (android.widget.ImageView) bindings[17]
                , (com.valvavan.rennenia.ui.views.home.CashInfoView) bindings[10]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
                , (android.widget.FrameLayout) bindings[19]
                , (com.valvavan.rennenia.ui.views.VectorCompatTextView) bindings[7]
                , (android.widget.TextView) bindings[14]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[21]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[15]
        );
        // The bound views have their tags cleared once they are held in fields.
        this.addressStep.setTag(null);
        this.navigateButton.setTag(null);
        this.layoutTop.setTag(null);
        this.imageViewLike.setTag(null);
        this.imageThird.setTag(null);
        this.imageFourth.setTag(null);
        this.imageViewUnliked.setTag(null);
        this.cashInfo.setTag(null);
        this.layoutCash.setTag(null);
        this.scrollRoot = (androidx.core.widget.NestedScrollView) bindings[0];
        this.scrollRoot.setTag(null);
        this.containerLayout = (android.widget.LinearLayout) bindings[1];
        this.containerLayout.setTag(null);
        this.titleText.setTag(null);
        this.textHint.setTag(null);
        this.textAddress.setTag(null);
        this.textViewLinkProblemMarket.setTag(null);
        this.textTime.setTag(null);
        this.textPrice.setTag(null);
        this.textNote.setTag(null);
        setRootTag(root);
        // listeners
        clickListener1 = new ClickHandler(this, 1);
        clickListener2 = new ClickHandler(this, 2);
        // Sets dirtyFlags to 0x10, replacing the initial -1, so the first executeBindings reads
        // every source and installs the click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment rather than an OR. 0x10 alone satisfies every mask checked
                // in executeBindings (0x1f, 0x19, 0x1a, 0x1c and 0x10), so no other bit is needed.
                dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit means executeBindings still has work to do.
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
            // Only variable id 118 is accepted. Any other id returns false, which tells the caller
            // the variable does not belong to this layout.
            if (118 == variableId) {
                setViewModel((com.valvavan.rennenia.viewModels.home.HomeMapViewModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setViewModel(com.valvavan.rennenia.viewModels.home.HomeMapViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x8 appears in masks 0x19, 0x1a and 0x1c, so the next pass re-reads all three
            // LiveData sources from the new view model. It is not in 0x10, so the click listeners
            // are left alone.
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(118);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 is activeOrderGroup, 1
        // loadingOverlay and 2 activeGroup. Any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onActiveOrderGroupChanged((androidx.lifecycle.LiveData<com.valvavan.rennenia.network.models.orders.ActiveOrderGroup>) object, fieldId);
            case 1 :
                return onFlagChanged((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onNextOrderChanged((androidx.lifecycle.LiveData<com.valvavan.rennenia.network.models.orders.ActiveOrderGroup>) object, fieldId);
        }
        return false;
    }
    private boolean onActiveOrderGroupChanged(androidx.lifecycle.LiveData<com.valvavan.rennenia.network.models.orders.ActiveOrderGroup> ViewModelActiveOrderGroupLiveData, int fieldId) {
        // Only fieldId 0, a change of the LiveData value itself, sets 0x1 and returns true. Other
        // field ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onFlagChanged(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelLoadingOverlayLiveData, int fieldId) {
        // The loading overlay slot follows the same pattern and sets 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onNextOrderChanged(androidx.lifecycle.LiveData<com.valvavan.rennenia.network.models.orders.ActiveOrderGroup> ViewModelActiveGroupLiveData, int fieldId) {
        // The activeGroup slot follows the same pattern and sets 0x4.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared inside the lock. A change that arrives while the views
            // are updating therefore sets a fresh bit for the next pass instead of being wiped.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // These defaults stand in whenever a link in the view model chain is null. The booleans
        // stay false and the objects null, and those values are still pushed to the views below.
        boolean viewModelActiveOrderGroupActiveOrderIsOnRouteToUserAndCash = false;
        androidx.lifecycle.LiveData<com.valvavan.rennenia.network.models.orders.ActiveOrderGroup> viewModelActiveOrderGroup = null;
        com.valvavan.rennenia.network.models.orders.Order viewModelActiveOrderGroupActiveOrder = null;
        com.rennenia.courierorders.models.StorePickupInstruction viewModelActiveOrderGroupActiveOrderStorePickupInstructions = null;
        com.valvavan.rennenia.network.models.orders.ActiveOrderGroup viewModelActiveOrderGroupValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelLoadingOverlay = null;
        com.valvavan.rennenia.viewModels.home.HomeMapViewModel viewModel = this.viewModel;
        boolean viewModelLoadingOverlayValue = false;
        boolean viewModelActiveOrderGroupActiveOrderStorePickupInstructionsHasMeetingPointPicture = false;
        boolean viewModelActiveOrderGroupActiveOrderIsOnRouteToStore = false;
        androidx.lifecycle.LiveData<com.valvavan.rennenia.network.models.orders.ActiveOrderGroup> viewModelActiveGroup = null;
        com.valvavan.rennenia.network.models.orders.Order viewModelActiveGroupActiveOrder = null;
        boolean viewModelActiveGroupActiveOrderIsOnRouteToStore = false;
        com.valvavan.rennenia.network.models.orders.ActiveOrderGroup viewModelActiveGroupValue = null;

        // Nothing is read unless at least one bit is set; 0x1f covers all five bits.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 = 0x10 | 0x8 | 0x1, so activeOrderGroup is re-read after full invalidation, a
            // new view model or a value change. Example: if only loadingOverlay emits, dirtyFlags
            // is 0x2, so 0x2 & 0x19 is 0 and this block is skipped.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.activeOrderGroup
                        viewModelActiveOrderGroup = viewModel.getActiveOrderGroupLiveData();
                    }
                    // Slot 0 is re-pointed on every pass through this block, with null when there
                    // is no view model. This keeps it following the current view model's LiveData.
                    updateLiveDataRegistration(0, viewModelActiveOrderGroup);


                    if (viewModelActiveOrderGroup != null) {
                        // read viewModel.activeOrderGroup.value
                        viewModelActiveOrderGroupValue = viewModelActiveOrderGroup.getValue();
                    }

                // Each later read (activeOrder, then storePickupInstructions, then its flags) runs
                // only when the step before it produced a non-null value.
                if ((viewModelActiveOrderGroupValue) != (null)) {
                    // read viewModel.activeOrderGroup.activeOrder
                    viewModelActiveOrderGroupActiveOrder = viewModelActiveOrderGroupValue.getActiveOrder();
                }


                if ((viewModelActiveOrderGroupActiveOrder) != (null)) {
                    // read viewModel.activeOrderGroup.activeOrder.storePickupInstructions
                    viewModelActiveOrderGroupActiveOrderStorePickupInstructions = viewModelActiveOrderGroupActiveOrder.getStorePickupInstructions();
                    // read viewModel.activeOrderGroup.activeOrder.isOnRouteToStore()
                    viewModelActiveOrderGroupActiveOrderIsOnRouteToStore = viewModelActiveOrderGroupActiveOrder.isOnRouteToStore();
                    // read viewModel.activeOrderGroup.activeOrder.isOnRouteToUserAndCash()
                    viewModelActiveOrderGroupActiveOrderIsOnRouteToUserAndCash = viewModelActiveOrderGroupActiveOrder.isOnRouteToUserAndCash();
                }


                if ((viewModelActiveOrderGroupActiveOrderStorePickupInstructions) != (null)) {
                    // read viewModel.activeOrderGroup.activeOrder.storePickupInstructions.hasMeetingPointPicture()
                    viewModelActiveOrderGroupActiveOrderStorePickupInstructionsHasMeetingPointPicture = viewModelActiveOrderGroupActiveOrderStorePickupInstructions.hasMeetingPointPicture();
                }
            }
            // 0x1a = 0x10 | 0x8 | 0x2 covers the loading overlay. A null LiveData leaves the value
            // false, and safeUnbox turns a null value into false.
            if ((dirtyFlags & 0x1aL) != 0) {


                    if (viewModel != null) {
                        // read viewModel.loadingOverlay
                        viewModelLoadingOverlay = viewModel.getLoadingOverlayLiveData();
                    }
                    updateLiveDataRegistration(1, viewModelLoadingOverlay);


                    if (viewModelLoadingOverlay != null) {
                        // read viewModel.loadingOverlay.value
                        viewModelLoadingOverlayValue = ViewDataBinding.safeUnbox(viewModelLoadingOverlay.getValue());
                    }
            }
            // 0x1c = 0x10 | 0x8 | 0x4. activeGroup is a separate LiveData from activeOrderGroup
            // and only drives textViewLinkProblemMarket.
            if ((dirtyFlags & 0x1cL) != 0) {


                    if (viewModel != null) {
                        // read viewModel.activeGroup
                        viewModelActiveGroup = viewModel.getActiveGroupLiveData();
                    }
                    // Slot 2 is re-registered in the same way as slot 0.
                    updateLiveDataRegistration(2, viewModelActiveGroup);


                    if (viewModelActiveGroup != null) {
                        // read viewModel.activeGroup.value
                        viewModelActiveGroupValue = viewModelActiveGroup.getValue();
                    }

                if ((viewModelActiveGroupValue) != (null)) {
                    // read viewModel.activeGroup.activeOrder
                    viewModelActiveGroupActiveOrder = viewModelActiveGroupValue.getActiveOrder();
                }


                if ((viewModelActiveGroupActiveOrder) != (null)) {
                    // read viewModel.activeGroup.activeOrder.isOnRouteToStore()
                    viewModelActiveGroupActiveOrderIsOnRouteToStore = viewModelActiveGroupActiveOrder.isOnRouteToStore();
                }
            }
        }
        // Click listeners are attached only on full invalidation (0x10), which the constructor
        // triggers, so a new view model alone does not reattach them.
        if ((dirtyFlags & 0x10L) != 0) {

            com.valvavan.rennenia.ui.bindings.ViewBinding.setSingleClickListener(this.navigateButton, clickListener2);
            com.valvavan.rennenia.ui.bindings.ViewBinding.setSingleClickListener(this.containerLayout, clickListener1);
        }
        // Example: with dirtyFlags 0x2 and a loading overlay value of true, only the like, unliked
        // and note views receive true. The other view groups are not touched in this pass.
        if ((dirtyFlags & 0x1aL) != 0) {

            com.valvavan.rennenia.ui.bindings.ViewBinding.setVisibleIf(this.imageViewLike, viewModelLoadingOverlayValue);
            com.valvavan.rennenia.ui.bindings.ViewBinding.setVisibleIf(this.imageViewUnliked, viewModelLoadingOverlayValue);
            com.valvavan.rennenia.ui.bindings.ViewBinding.setVisibleIf(this.textNote, viewModelLoadingOverlayValue);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            com.valvavan.rennenia.ui.bindings.ViewBinding.setVisibleIf(this.textViewLinkProblemMarket, viewModelActiveGroupActiveOrderIsOnRouteToStore);
        }
        // All views fed by activeOrderGroup are updated together. They receive null or false when
        // the chain broke earlier.
        if ((dirtyFlags & 0x19L) != 0) {

            this.addressStep.setAddressToGo(viewModelActiveOrderGroupActiveOrder);
            com.valvavan.rennenia.ui.bindings.ViewBinding.setVisibleIf(this.layoutTop, viewModelActiveOrderGroupActiveOrderStorePickupInstructionsHasMeetingPointPicture);
            OrderViewBinder.setPinLevel(this.imageThird, viewModelActiveOrderGroupValue);
            OrderViewBinder.setPickupInstructionIcon(this.imageFourth, viewModelActiveOrderGroupValue);
            com.valvavan.rennenia.ui.bindings.ViewBinding.setVisibleIf(this.cashInfo, viewModelActiveOrderGroupActiveOrderIsOnRouteToUserAndCash);
            this.cashInfo.setCashToGo(viewModelActiveOrderGroupActiveOrder);
            OrderViewBinder.setPickupVisibility(this.layoutCash, viewModelActiveOrderGroupValue);
            com.valvavan.rennenia.ui.bindings.ViewBinding.setVisibleIf(this.titleText, viewModelActiveOrderGroupActiveOrderIsOnRouteToStore);
            OrderViewBinder.setActiveOrderText(this.textHint, viewModelActiveOrderGroupValue);
            // The same helper serves textAddress with true and textPrice with false.
            OrderViewBinder.setRouteActionText(this.textAddress, viewModelActiveOrderGroupValue, true);
            OrderViewBinder.setPickupVisibility(this.textTime, viewModelActiveOrderGroupValue);
            OrderViewBinder.setRouteActionText(this.textPrice, viewModelActiveOrderGroupValue, false);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel is read into a local once, so the null check and the call use the same
        // reference.
        com.valvavan.rennenia.viewModels.home.HomeMapViewModel viewModel = this.viewModel;
        // viewModel != null
        boolean viewModelNotNull = false;



        // Source id 1 comes from the listener on containerLayout and 2 from the one on
        // navigateButton. When there is no view model, a click does nothing.
        switch(sourceId) {
            case 1: {
                // viewModel.openEnlargeMap()
                viewModelNotNull = (viewModel) != (null);
                if (viewModelNotNull) {

                    viewModel.openEnlargeMap();
                }
                break;
            }
            case 2: {
                // viewModel.updateDestiny()
                viewModelNotNull = (viewModel) != (null);
                if (viewModelNotNull) {

                    viewModel.updateDestiny();
                }
                break;
            }
        }
    }
}
