/*
 * Binds an ItemChatOrderViewModel to a chat-order row. Order fields fill six text views, two
 * ObservableInt counts set the text and visibility of two counters, and an ObservableBoolean shows
 * or hides the order-id view. The three observables and the view model sit in local slots 0 to 3.
 * A change in any of them sets its own dirty bit through onFieldChange, and executeBindings
 * recomputes and writes only the groups whose bits are set. Bit 0x10 marks a full rebind and is
 * part of every group's mask.
 */
package unnamed;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import com.valvavan.rennenia.network.models.orders.Order;
import com.valvavan.rennenia.ui.viewModels.home.ItemChatOrderViewModel;
import com.valvavan.storekeeper.R;
import com.rennenia.baseorders.models.OrderAddress;

public class ItemChatOrderBinding2 extends  ItemChatOrderBinding {

    @Nullable private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable private static final SparseIntArray sViewsWithIds;

    static {
        // Indexes 9 to 16 are found by these ids. Index 0 is the root, and 1 to 8 are the tagged
        // views whose tags the constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_separator_order, 9);
        sViewsWithIds.put(R.id.layout_client_item, 10);
        sViewsWithIds.put(R.id.textView_client_label, 11);
        sViewsWithIds.put(R.id.imageView_arrow, 12);
        sViewsWithIds.put(R.id.view_separator_chats, 13);
        sViewsWithIds.put(R.id.layout_support_item, 14);
        sViewsWithIds.put(R.id.textView_support_label, 15);
        sViewsWithIds.put(R.id.imageView_arrow_support, 16);
    }

    @NonNull
    private final RelativeLayout rootLayout;

    // binding flags
    private long dirtyFlags = -1;

    public ItemChatOrderBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the size of the mapped array: the root, eight tagged views and eight id-only
        // views.
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    private ItemChatOrderBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root, @NonNull final Object[] bindings) {
        // Local field count 4 gives slot 0 to the visibility flag, 1 to the client count, 2 to the
        // support count and 3 to the view model itself.
        super(bindingComponent, root, 4
                , (android.widget.ImageView) bindings[12]
                , (android.widget.ImageView) bindings[16]
                , (android.widget.RelativeLayout) bindings[10]
                , (android.widget.RelativeLayout) bindings[14]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[15]
                , (android.widget.TextView) bindings[7]
                , (android.view.View) bindings[13]
                , (android.view.View) bindings[9]
        );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleTextView.setTag(null);
        this.detailTextView.setTag(null);
        this.priceTextView.setTag(null);
        this.dateTextView.setTag(null);
        this.policyTextView.setTag(null);
        this.priceChatTextView.setTag(null);
        this.storeNameTextView.setTag(null);
        this.chatOrdersCountTextView.setTag(null);
        setRootTag(root);
        // Sets the full-rebind bit so the first pass fills every view.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // The mask starts at -1, so work is pending until the first executeBindings clears it.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 16 (0x10) falls inside every mask used in executeBindings, so it forces all groups
            // to refresh.
            dirtyFlags = 16L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 118 is handled. Any other id returns false.
        if (118 == variableId) {
            setViewModel((com.valvavan.rennenia.ui.viewModels.home.ItemChatOrderViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.valvavan.rennenia.ui.viewModels.home.ItemChatOrderViewModel ViewModel) {
        // Registering the view model in slot 3 means its own change notifications with field id 0
        // also set bit 0x8 and refresh every group.
        this.updateRegistration(3, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 8;
        }
        notifyPropertyChanged(118);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot number decides which dirty bit is set: slot n sets bit 1 << n. An unknown slot
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeVisibilityFlag((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeClientCount((ObservableInt) object, fieldId);
            case 2 :
                return onChangeSupportCount((ObservableInt) object, fieldId);
            case 3 :
                return onChangeModel((com.valvavan.rennenia.ui.viewModels.home.ItemChatOrderViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVisibilityFlag(ObservableBoolean ObservableFlag, int fieldId) {
        // Only field id 0 marks the bit. Other ids return false and trigger no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeClientCount(ObservableInt ObservableInt, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSupportCount(ObservableInt ObservableInt, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModel(com.valvavan.rennenia.ui.viewModels.home.ItemChatOrderViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Masks: 0x19 covers the visibility flag, view model and full rebind; 0x1a covers the client
     * count, view model and full rebind; 0x1c covers the support count, view model and full
     * rebind; 0x18 covers the view model or full rebind only, for the order text. Each value is
     * written only under the mask it was computed under, so the placeholders in the else branches
     * never reach a view.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ItemChatOrderViewModel ViewModel = this.mViewModel;
        int clientCountVisibility;
        java.lang.String orderAddressText;
        java.lang.String modelOrderReferencePointName;
        java.lang.String clientCountText;
        java.lang.String modelOrderReferencePointAddress;
        java.lang.String orderIdText;
        java.lang.String modelOrderExpediterName;
        java.lang.String modelOrderStoreType;
        int visibilityFlagVisibility;
        java.lang.String supportCountText;
        java.lang.String modelOrderCustomerName;
        int supportCountVisibility;

        if ((dirtyFlags & 0x1fL) != 0) {
            // Support visibility starts as GONE and becomes VISIBLE only for a positive count.
            supportCountVisibility = android.view.View.GONE;
            if ((dirtyFlags & 0x19L) != 0) {
                // read viewModel.getVisibilityFlag()
                ObservableBoolean visibilityFlag = ViewModel != null ? ViewModel.getVisibilityFlag() : null;
                // Re-registers slot 0 on each pass, so a replaced view model's flag is observed
                // and the old one is dropped.
                this.updateRegistration(0, visibilityFlag);
                // read viewModel.getVisibilityFlag().get()
                boolean visibilityFlagValue = visibilityFlag != null ? visibilityFlag.get() : false;
                if((dirtyFlags & 0x19L) != 0) {
                    if(visibilityFlagValue) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                visibilityFlagVisibility = visibilityFlagValue ? android.view.View.VISIBLE : android.view.View.GONE;
            } else {
                visibilityFlagVisibility = 0;
            }

            if ((dirtyFlags & 0x1aL) != 0) {
                // read viewModel.getClientCount()
                ObservableInt clientCount = ViewModel != null ? ViewModel.getClientCount() : null;
                this.updateRegistration(1, clientCount);
                // read viewModel.getClientCount().get()
                int clientCountValue = clientCount != null ? clientCount.get() : 0;
                clientCountText = String.valueOf(clientCountValue);
                boolean hasClientMessages = clientCountValue > 0;
                if((dirtyFlags & 0x1aL) != 0) {
                    if(hasClientMessages) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                clientCountVisibility = hasClientMessages ? android.view.View.VISIBLE : android.view.View.GONE;
            } else {
                clientCountVisibility = 0;
                clientCountText = null;
            }

            if ((dirtyFlags & 0x1cL) != 0) {
                // read viewModel.getSupportCount()
                ObservableInt supportCount = ViewModel != null ? ViewModel.getSupportCount() : null;
                this.updateRegistration(2, supportCount);
                // read viewModel.getSupportCount().get()
                int supportCountValue = supportCount != null ? supportCount.get() : 0;
                boolean hasSupportMessages = supportCountValue > 0;
                supportCountText = String.valueOf(supportCountValue);
                if((dirtyFlags & 0x1cL) != 0) {
                    if(hasSupportMessages) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                if (hasSupportMessages) {
                    supportCountVisibility = android.view.View.VISIBLE;
                }
            } else {
                supportCountText = null;
                supportCountVisibility = 0;
            }

            // Order fields are read only when the view model changed or on a full rebind. The
            // order itself is not registered, so changes inside it appear only after the view
            // model notifies or everything is invalidated.
            if ((dirtyFlags & 0x18L) != 0) {
                // read viewModel.getOrder()
                Order order = ViewModel != null ? ViewModel.getOrder() : null;
                OrderAddress address;
                java.lang.String modelOrderId;
                // A null order leaves every order string null, which clears the matching text
                // views.
                if (order != null) {
                    // The address text comes from the order's OrderAddress, so a null address
                    // gives null text even when the order exists.
                    address = order.getAddress();
                    modelOrderReferencePointName = order.getReferencePointName();
                    modelOrderReferencePointAddress = order.getReferencePointAddress();
                    modelOrderId = order.getId();
                    modelOrderExpediterName = order.getExpediterName();
                    modelOrderStoreType = order.getStoreType();
                    modelOrderCustomerName = order.getCustomerName();
                } else {
                    modelOrderCustomerName = null;
                    address = null;
                    modelOrderReferencePointName = null;
                    modelOrderReferencePointAddress = null;
                    modelOrderId = null;
                    modelOrderExpediterName = null;
                    modelOrderStoreType = null;
                }
                // read order.address.address
                orderAddressText = address != null ? address.getAddress() : null;
                // read String.valueOf(order.id)
                orderIdText = modelOrderId != null ? String.valueOf(modelOrderId) : null;
            } else {
                modelOrderCustomerName = null;
                modelOrderReferencePointName = null;
                modelOrderStoreType = null;
                modelOrderExpediterName = null;
                orderIdText = null;
                modelOrderReferencePointAddress = null;
                orderAddressText = null;
            }
        } else {
            // Nothing relevant is dirty: every value is a placeholder, and no view is touched
            // below.
            supportCountVisibility = 0;
            supportCountText = null;
            modelOrderCustomerName = null;
            modelOrderReferencePointName = null;
            modelOrderStoreType = null;
            modelOrderExpediterName = null;
            clientCountText = null;
            orderIdText = null;
            modelOrderReferencePointAddress = null;
            clientCountVisibility = 0;
            orderAddressText = null;
            visibilityFlagVisibility = 0;
        }

        // The mapping is: address to titleTextView, customer name to detailTextView, order id to
        // policyTextView, reference point address to priceChatTextView, and expediter name to
        // chatOrdersCountTextView.
        if ((dirtyFlags & 0x18L) != 0) {
            TextViewBindingAdapter.setText(this.titleTextView, orderAddressText);
            TextViewBindingAdapter.setText(this.detailTextView, modelOrderCustomerName);
            TextViewBindingAdapter.setText(this.policyTextView, orderIdText);
            TextViewBindingAdapter.setText(this.priceChatTextView, modelOrderReferencePointAddress);
            // storeNameTextView gets its text from OrderTypeBinder, which is passed both the
            // reference point name and the store type.
            OrderTypeBinder.setOrderTypeText(this.storeNameTextView, modelOrderReferencePointName, modelOrderStoreType);
            TextViewBindingAdapter.setText(this.chatOrdersCountTextView, modelOrderExpediterName);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            TextViewBindingAdapter.setText(this.priceTextView, clientCountText);
            // priceTextView shows the client count and dateTextView the support count, each hidden
            // at zero.
            this.priceTextView.setVisibility(clientCountVisibility);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            TextViewBindingAdapter.setText(this.dateTextView, supportCountText);
            this.dateTextView.setVisibility(supportCountVisibility);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // The visibility flag controls policyTextView, which also shows the order id.
            this.policyTextView.setVisibility(visibilityFlagVisibility);
        }
    }

}
