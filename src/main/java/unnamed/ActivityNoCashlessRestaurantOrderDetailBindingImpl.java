/*
 * Connects an order detail screen to a NoCashlessOrderDetailViewModel. Setters and LiveData
 * callbacks OR bits into dirtyFlags under the object lock and request a rebind. executeBindings()
 * later takes and clears those bits, re-reads the view model's LiveData and derives visibility
 * flags from them and isLoading. It then pushes text, color and visibility into the views. The
 * included toolbar shares the lifecycle owner, the pending state and each pass, and three buttons
 * route clicks back through ClickHandler source ids to view model actions.
 */
package unnamed;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;
import com.valvavan.rennenia.databinding.ActivityNoCashlessRestaurantOrderDetailBinding;
import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.valvavan.rennenia.network.models.orders.ActiveOrderGroup;
import com.valvavan.rennenia.network.models.orders.Order;
import com.valvavan.rennenia.ui.bindings.ViewBinding;
import com.valvavan.rennenia.ui.views.VectorCompatTextView;
import com.valvavan.rennenia.ui.views.chatbubble.ChatBubble;
import com.valvavan.rennenia.viewModels.order.NoCashlessOrderDetailViewModel;
import com.valvavan.storekeeper.R;

/**
 * Binding for the no-cashless order detail layout. Each bit of dirtyFlags marks one input, and executeBindings()
 * recomputes only the views whose inputs are set. Bits 1, 2, 8 and 16 follow observed LiveData, 4
 * the included toolbar, 32 isLoading, 128 the view model and 256 a full rebind.
 */
public class ActivityNoCashlessRestaurantOrderDetailBindingImpl extends ActivityNoCashlessRestaurantOrderDetailBinding implements ClickHandler.ClickCallback {
    
    /**
     * Declares the view_toolbar include inside the root (slot 0), landing in slot 12; it is filled
     * in the static block at the end.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the ids of views that have no binding expression to slots 13 to 15, so mapBindings()
     * still places them.
     */
    private static final SparseIntArray sViewsWithIds;
    /**
     * invalidateAll() in the constructor replaces this with 256 before any pass runs.
     */
    private long dirtyFlags = -1L;
    /**
     * Slot 3, held only by this class; its visibility follows detailsVisible in executeBindings().
     */
    private final LinearLayout layoutDetails;
    /**
     * Each ClickHandler carries the source id that _internalCallbackOnClick() switches on: 2 here,
     * 3 and 1 below.
     */
    private final View.OnClickListener contactCourierListener;
    private final View.OnClickListener ccpNoAnswerListener;
    private final View.OnClickListener startOrderFlowListener;

    public ActivityNoCashlessRestaurantOrderDetailBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        // 16 is the slot count, one more than the highest index, 15, read in the next constructor.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 16, sIncludes, sViewsWithIds));
    }

    private ActivityNoCashlessRestaurantOrderDetailBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // 5 is the local field count, matching ids 0 to 4 that onFieldChange() dispatches; the
        // views that follow are passed in the base class's order, not slot order.
        super(dataBindingComponent, view, 5,
                 (Button) bindings[11],
                 (ChatBubble) bindings[13],
                 (Button) bindings[9],
                 (ConstraintLayout) bindings[0],
                 (FrameLayout) bindings[1],
                 (ConstraintLayout) bindings[10],
                 (ViewToolbarBinding) bindings[12],
                 (ConstraintLayout) bindings[7],
                 (LinearLayout) bindings[14],
                 (RecyclerView) bindings[15],
                 (VectorCompatTextView) bindings[8],
                 (AppCompatTextView) bindings[4],
                 (TextView) bindings[2],
                 (TextView) bindings[5],
                 (View) bindings[6]);
        // Drops the tags mapBindings() used to locate these views.
        button1.setTag(null);
        button2.setTag(null);
        container.setTag(null);
        containerCashlessActions.setTag(null);
        containerNoCashless.setTag(null);
        // Makes this binding the toolbar's container.
        setContainedBinding(layoutToolbar);
        buttonCashlessConfirm.setTag(null);
        layoutDetails = (LinearLayout) bindings[3];
        layoutDetails.setTag(null);
        this.buttonChat.setTag(null);
        textViewOrderId.setTag(null);
        textViewOrderStatus.setTag(null);
        textViewOrderTitle.setTag(null);
        this.textViewStatus.setTag(null);
        setRootTag(view);
        this.contactCourierListener = new ClickHandler(this, 2);
        this.ccpNoAnswerListener = new ClickHandler(this, 3);
        this.startOrderFlowListener = new ClickHandler(this, 1);
        // Sets the full-rebind bit so the first pass attaches the listeners and fills every view.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // The toolbar keeps its own dirty bits, so a pending toolbar pass also counts as pending
        // here.
        return (this.layoutToolbar.hasPendingBindings());
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 256 appears in every mask executeBindings() tests, so the next pass recomputes every view.
            this.dirtyFlags = 256;
        }
        // Invalidates the toolbar too, since each pass of this binding ends by running the
        // toolbar's.
        this.layoutToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Maps localFieldId 0 to 4 onto bits 1, 2, 4, 8 and 16. The numbers match those passed
        // with each LiveData in executeBindings(), so keep both in step. Unknown ids return false.
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                if (localFieldId != 2) {
                    if (localFieldId != 3) {
                        if (localFieldId != 4) {
                            return false;
                        }
                        return onEnabledChanged((MutableLiveData) object, fieldId);
                    }
                    return onLoadingChanged((MutableLiveData) object, fieldId);
                }
                return onCancelledChanged((ViewToolbarBinding) object, fieldId);
            }
            return onOrderGroupChanged((MutableLiveData) object, fieldId);
        }
        return onOrderIdChanged((MutableLiveData) object, fieldId);
    }

    /**
     * Local field 2, the included toolbar. As in the handlers below, only fieldId 0 is acted on;
     * any other id returns false and marks nothing.
     */
    private boolean onCancelledChanged(ViewToolbarBinding toolbarBinding, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        return true;
    }

    /**
     * Local field 3, the confirm-products LiveData registered in executeBindings(); bit 8 falls in
     * mask 424, which redoes all the visibility flags.
     */
    private boolean onLoadingChanged(MutableLiveData<Boolean> data, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        return true;
    }

    /**
     * Local field 4, the buying-products LiveData; bit 16 falls in mask 400, which only toggles
     * containerNoCashless.
     */
    private boolean onEnabledChanged(MutableLiveData<Boolean> data, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 16;
        }
        return true;
    }

    /**
     * Local field 1, the selected order group; bit 2 falls in mask 386, which redoes the id
     * background color and the title text.
     */
    private boolean onOrderGroupChanged(MutableLiveData<ActiveOrderGroup.Single> data, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        return true;
    }

    /**
     * Local field 0, the selected-index LiveData whose value becomes textViewOrderId's text.
     */
    private boolean onOrderIdChanged(MutableLiveData<String> data, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwards the owner to the toolbar so its LiveData bindings observe under the same
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        this.layoutToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {
        // Source 1 starts the order flow, 2 contacts the courier and 3 handles the no-answer case.
        // With a null view model a click does nothing. The view model is read at click time, so a
        // later setViewModel() needs no new listener.
        boolean hasViewModel = false;
        if (sourceId != 1) {
            if (sourceId != 2) {
                if (sourceId == 3) {
                    NoCashlessOrderDetailViewModel noCashlessOrderDetailViewModel = this.viewModel;
                    if (noCashlessOrderDetailViewModel != null) {
                        hasViewModel = true;
                    }
                    if (hasViewModel) {
                        noCashlessOrderDetailViewModel.handleCcpNoAnswer();
                    }
                }
            } else {
                NoCashlessOrderDetailViewModel noCashlessOrderDetailViewModel2 = this.viewModel;
                if (noCashlessOrderDetailViewModel2 != null) {
                    hasViewModel = true;
                }
                if (hasViewModel) {
                    noCashlessOrderDetailViewModel2.contactCourier();
                }
            }
        } else {
            NoCashlessOrderDetailViewModel noCashlessOrderDetailViewModel3 = this.viewModel;
            if (noCashlessOrderDetailViewModel3 != null) {
                hasViewModel = true;
            }
            if (hasViewModel) {
                noCashlessOrderDetailViewModel3.startOrderFlow();
            }
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Ids 44, 25 and 118 return true; any other id returns false, so the caller knows it was
        // not consumed.
        if (44 == variableId) {
            setIsLoading((Boolean) variable);
        } else if (25 == variableId) {
            setCallback((OrderInfo) variable);
        } else if (118 != variableId) {
            return false;
        } else {
            setViewModel((NoCashlessOrderDetailViewModel) variable);
        }
        return true;
    }

    public void setCallback(OrderInfo orderInfo) {
    }

    @Override
    public void setIsLoading(Boolean isLoading) {
        // Stores first and then marks bit 32. Masks 443 and 424 both include 32, so a loading
        // change recomputes every visibility flag.
        this.isLoading = isLoading;
        synchronized (this) {
            this.dirtyFlags |= 32;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    @Override
    public void setViewModel(NoCashlessOrderDetailViewModel noCashlessOrderDetailViewModel) {
        // Bit 128 is in every LiveData mask, so a new view model re-registers all four LiveData
        // and rereads their values.
        this.viewModel = noCashlessOrderDetailViewModel;
        synchronized (this) {
            this.dirtyFlags |= 128;
        }
        notifyPropertyChanged(118);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long flags;
        // Takes the bits and clears them under the lock, so a change arriving during the pass sets
        // fresh bits and triggers another pass instead of being lost.
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Boolean isLoading = this.isLoading;
        NoCashlessOrderDetailViewModel noCashlessOrderDetailViewModel = this.viewModel;
        String selectedIndex;
        String orderColor;
        String orderId;
        boolean confirmProductsVisible;
        boolean confirmProductsHidden;
        boolean buyingProducts;
        // 443 is bits 1, 2, 8, 16, 32, 128 and 256 together. When none is set, every derived value
        // stays null or false and none of the guarded view updates below run.
        if ((flags & 443) != 0) {
            if ((flags & 385) != 0) {
                LiveData<String> selectedIndexData;
                if (noCashlessOrderDetailViewModel != null) {
                    selectedIndexData = noCashlessOrderDetailViewModel.getSelectedIndex();
                } else {
                    selectedIndexData = null;
                }
                // Moves observer slot 0 onto the current LiveData, or drops it when the view model
                // is null, so later changes arrive as onFieldChange() id 0.
                updateLiveDataRegistration(0, selectedIndexData);
                if (selectedIndexData != null) {
                    selectedIndex = selectedIndexData.getValue();
                } else {
                    selectedIndex = null;
                }
            } else {
                selectedIndex = null;
            }
            if ((flags & 386) != 0) {
                LiveData<ActiveOrderGroup.Single> orderGroupData;
                if (noCashlessOrderDetailViewModel != null) {
                    orderGroupData = noCashlessOrderDetailViewModel.getSelectedOrderGroup();
                } else {
                    orderGroupData = null;
                }
                updateLiveDataRegistration(1, orderGroupData);
                ActiveOrderGroup.Single single;
                if (orderGroupData != null) {
                    single = orderGroupData.getValue();
                } else {
                    single = null;
                }
                Order order;
                if (single != null) {
                    order = single.getOrder();
                } else {
                    order = null;
                }
                if (order != null) {
                    orderId = order.getId();
                    orderColor = order.getOrderColor();
                } else {
                    orderColor = null;
                    orderId = null;
                }
            } else {
                orderColor = null;
                orderId = null;
            }
            if ((flags & 424) != 0) {
                LiveData<Boolean> confirmProductsData;
                if (noCashlessOrderDetailViewModel != null) {
                    confirmProductsData = noCashlessOrderDetailViewModel.getConfirmProductsVisible();
                } else {
                    confirmProductsData = null;
                }
                updateLiveDataRegistration(3, confirmProductsData);
                Boolean confirmProductsValue;
                if (confirmProductsData != null) {
                    confirmProductsValue = confirmProductsData.getValue();
                } else {
                    confirmProductsValue = null;
                }
                // safeUnbox turns a null Boolean into false, so an unset LiveData counts as
                // confirm hidden.
                confirmProductsVisible = ViewDataBinding.safeUnbox(confirmProductsValue);
                // Bits 512 to 16384 live only in the local copy and are never stored. Visible sets
                // 1024, 2048 and 8192; hidden sets 512, 4096 and 16384. Either way one bit lands
                // in 13312 and one in 5120, so loading and notLoading are read whenever this block
                // runs.
                if ((flags & 424) != 0) {
                    if (confirmProductsVisible) {
                        flags |= 1024;
                    } else {
                        flags |= 512;
                    }
                }
                confirmProductsHidden = !confirmProductsVisible;
                if ((flags & 424) != 0) {
                    if (confirmProductsHidden) {
                        flags |= 4096 | 16384;
                    } else {
                        flags |= 2048 | 8192;
                    }
                }
            } else {
                confirmProductsVisible = false;
                confirmProductsHidden = false;
            }
            if ((flags & 400) != 0) {
                LiveData<Boolean> buyingProductsData;
                if (noCashlessOrderDetailViewModel != null) {
                    buyingProductsData = noCashlessOrderDetailViewModel.getBuyingProducts();
                } else {
                    buyingProductsData = null;
                }
                updateLiveDataRegistration(4, buyingProductsData);
                Boolean buyingProductsValue;
                if (buyingProductsData != null) {
                    buyingProductsValue = buyingProductsData.getValue();
                } else {
                    buyingProductsValue = null;
                }
                buyingProducts = ViewDataBinding.safeUnbox(buyingProductsValue);
            } else {
                buyingProducts = false;
            }
        } else {
            selectedIndex = null;
            orderColor = null;
            orderId = null;
            buyingProducts = false;
            confirmProductsVisible = false;
            confirmProductsHidden = false;
        }
        boolean loading;
        boolean notLoading;
        // 13312 is 1024 + 4096 + 8192 and 5120 is 1024 + 4096; only the confirm-products block
        // above sets these bits.
        if ((flags & 13312) != 0) {
            loading = ViewDataBinding.safeUnbox(isLoading);
            if ((flags & 5120) != 0) {
                notLoading = !loading;
            } else {
                notLoading = false;
            }
        } else {
            loading = false;
            notLoading = false;
        }
        boolean cashlessActionsVisible;
        boolean detailsVisible;
        boolean cashlessConfirmVisible;
        if ((424 & flags) != 0) {
            // Example: confirm visible and not loading gives actions shown, confirm button hidden
            // and details hidden. Confirm hidden and loading gives actions hidden, confirm button
            // hidden and details shown.
            cashlessActionsVisible = confirmProductsVisible ? notLoading : false;
            detailsVisible = confirmProductsHidden ? true : loading;
            cashlessConfirmVisible = confirmProductsHidden ? notLoading : false;
        } else {
            cashlessConfirmVisible = false;
            detailsVisible = false;
            cashlessActionsVisible = false;
        }
        // Only a full rebind attaches the listeners, so they are set once and then kept.
        if ((256 & flags) != 0) {
            ViewBinding.setSingleClickListener(this.button1, this.ccpNoAnswerListener);
            ViewBinding.setSingleClickListener(this.button2, this.contactCourierListener);
            ViewBinding.setSingleClickListener(this.buttonChat, this.startOrderFlowListener);
        }
        // Same mask as the derivation above, so the five views never receive the false defaults
        // from the else branch.
        if ((424 & flags) != 0) {
            ViewBinding.setVisibleIf(this.containerCashlessActions, cashlessActionsVisible);
            ViewBinding.setVisibleIf(this.buttonCashlessConfirm, cashlessConfirmVisible);
            ViewBinding.setVisibleIf(this.layoutDetails, detailsVisible);
            ViewBinding.setVisibleIf(this.textViewOrderStatus, detailsVisible);
            ViewBinding.setVisibleIf(this.textViewStatus, detailsVisible);
        }
        if ((400 & flags) != 0) {
            ViewBinding.setVisibleIf(this.containerNoCashless, buyingProducts);
        }
        // textViewOrderId shows the selected-index value; the group's order id goes to
        // textViewOrderTitle below.
        if ((flags & 385) != 0) {
            TextViewBindingAdapter.setText(this.textViewOrderId, selectedIndex);
        }
        if ((flags & 386) != 0) {
            // Both values come from the same order, so a null view model, group or order clears
            // the color and the title together.
            ColorBinder.setTextBackground(this.textViewOrderId, orderColor);
            OrderViewBinder.setOrderIdText(this.textViewOrderTitle, orderId);
        }
        // Runs the toolbar's pending pass as part of this one, even when no bit of this binding
        // was set.
        ViewDataBinding.executeBindingsOn(this.layoutToolbar);
    }

    static {
        // 16 slots; index 0 is the root that holds the include.
        ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(16);
        sIncludes = includes;
        // view_toolbar goes into slot 12, which the constructor casts to ViewToolbarBinding.
        includes.setIncludes(0, new String[]{"view_toolbar"}, new int[]{12}, new int[]{R.layout.view_toolbar});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.button_chat, 13);
        sViewsWithIds.put(R.id.linearLayout_details, 14);
        sViewsWithIds.put(R.id.recyclerView_products, 15);
    }
}
