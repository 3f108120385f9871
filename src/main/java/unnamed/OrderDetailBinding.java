/*
 * Data binding for an order-detail screen driven by an OrderDetailViewModel. Setting the view
 * model marks bit 32, and executeBindings then observes four of its LiveData values to fill two
 * notification counters and the action button's enabled state and text. Each LiveData change
 * arrives through onFieldChange with its registration id and sets one dirty bit, so only the views
 * depending on that value are rebound. The included toolbar binding is invalidated, checked and
 * executed together with this one, and two click handlers forward notification taps to the view
 * model's requestCall.
 */
package unnamed;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;
import com.valvavan.rennenia.databinding.ActivityOrderDetailBinding;
import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.valvavan.rennenia.network.models.orders.ActiveOrderGroup;
import com.valvavan.rennenia.network.models.orders.Order;
import com.valvavan.rennenia.ui.bindings.ViewBinding;
import com.valvavan.rennenia.ui.views.notifications.IconNotification;
import com.valvavan.rennenia.viewModels.order.OrderDetailViewModel;
import com.valvavan.storekeeper.R;

public class OrderDetailBinding extends ActivityOrderDetailBinding implements ClickHandler.ClickCallback {
    private final ConstraintLayout constraintRoot;
    /**
     * Fires ClickHandler id 2, which _internalCallbackOnClick turns into requestCall(1); it is
     * attached to the bottom notification.
     */
    private final View.OnClickListener chatClientListener;
    /**
     * Fires id 1, which becomes requestCall(2); it is attached to the top notification.
     */
    private final View.OnClickListener chatSupportListener;
    /**
     * Bits: 1 client unread count, 2 toolbar, 4 support unread count, 8 in-store flag, 16 selected
     * group, 32 view model, 64 full invalidation; starting at all-ones forces a full first pass.
     */
    private long dirtyFlags = -1L;
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(10);
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Root slot 0 includes view_toolbar, whose binding lands in slot 4 of the array and is
        // cast to ViewToolbarBinding in the constructor.
        sIncludes.setIncludes(0, new String[]{"view_toolbar"}, new int[]{4}, new int[]{R.layout.view_toolbar});
        sViewsWithIds.put(R.id.recyclerView_order_info, 5);
        sViewsWithIds.put(R.id.layout_bottom_menu, 6);
        sViewsWithIds.put(R.id.guideline_button, 7);
        sViewsWithIds.put(R.id.guideline_chat_client, 8);
        sViewsWithIds.put(R.id.guideline_chat_support, 9);
    }

    public OrderDetailBinding(DataBindingComponent bindingComponent, View root) {
        // 10 slots: 0 is the root, 1 to 3 the button and notifications, 4 the toolbar include, and
        // 5 to 9 the views found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private OrderDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observable local fields, matching ids 0 to 4 handled in
        // onFieldChange.
        super(bindingComponent, root, 5, (Button)bindings[1], (Guideline)bindings[7], (Guideline)bindings[8], (Guideline)bindings[9], (IconNotification)bindings[2], (IconNotification)bindings[3], (ConstraintLayout)bindings[6], (ViewToolbarBinding)bindings[4], (RecyclerView)bindings[5]);
        this.buttonAction.setTag((String)null);
        this.notificationTop.setTag((String)null);
        this.notificationBottom.setTag((String)null);
        this.setContainedBinding(this.layoutToolbar);
        this.constraintRoot = (ConstraintLayout)bindings[0];
        this.constraintRoot.setTag((String)null);
        this.setRootTag(root);
        this.chatClientListener = new ClickHandler(this, 2);
        this.chatSupportListener = new ClickHandler(this, 1);
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }

        if (this.layoutToolbar.hasPendingBindings()) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 64 is in every mask in executeBindings, so the next pass reapplies listeners,
            // counters and button state; the toolbar is invalidated separately because it keeps
            // its own flags.
            this.dirtyFlags = 64L;
        }

        this.layoutToolbar.invalidateAll();
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateLiveDataRegistration in executeBindings (0, 2, 3,
        // 4) or 1 for the toolbar; only fieldId 0, a change of the whole observed object, sets a
        // dirty bit.
        switch(localFieldId) {
            case 0:
                return this.onChangeCounterA((MutableLiveData)object, fieldId);
            case 1:
                return this.onChangeOrderStatus((ViewToolbarBinding)object, fieldId);
            case 2:
                return this.onChangeCounterB((MutableLiveData)object, fieldId);
            case 3:
                // Id 3 is registered for getInStore in executeBindings, so bit 8 tracks that
                // LiveData.
                return this.onChangeCashLess((MutableLiveData)object, fieldId);
            case 4:
                return this.onChangeGroup((MutableLiveData)object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeOrderStatus(ViewToolbarBinding viewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 2L;
                return true;
            }
        }

        return false;
    }

    private boolean onChangeCounterA(MutableLiveData<Integer> viewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 1L;
                return true;
            }
        }

        return false;
    }

    private boolean onChangeCounterB(MutableLiveData<Integer> viewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 4L;
                return true;
            }
        }

        return false;
    }

    private boolean onChangeCashLess(MutableLiveData<Boolean> viewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 8L;
                return true;
            }
        }

        return false;
    }

    private boolean onChangeGroup(MutableLiveData<ActiveOrderGroup.Single> viewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 16L;
                return true;
            }
        }

        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int id, View v) {
        // A null view model drops the click; ids 1 and 2 map to requestCall(2) and requestCall(1)
        // respectively.
        if (id == 1) {
            OrderDetailViewModel viewModel = this.viewModel;
            if (viewModel != null) {
                viewModel.requestCall(2);
            }
        } else if (id == 2) {
            OrderDetailViewModel viewModel = this.viewModel;
            if (viewModel != null) {
                viewModel.requestCall(1);
            }
        }
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        boolean variableSet = true;
        // Only id 118, the view-model variable, is accepted; anything else returns false, and a
        // value that is not an OrderDetailViewModel throws ClassCastException.
        if (118 == variableId) {
            this.setViewModel((OrderDetailViewModel)value);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    @Override
    public void setViewModel(OrderDetailViewModel viewModel) {
        // Bit 32 is in masks 97, 100, 104 and 112, so a new view model re-registers and rereads
        // all four LiveData values.
        this.viewModel = viewModel;
        synchronized(this) {
            this.dirtyFlags |= 32L;
        }

        this.notifyPropertyChanged(118);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long flags;
        synchronized(this) {
            // Reading and clearing under one lock leaves any bits set during this pass for the
            // next rebind.
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        OrderDetailViewModel viewModel = this.viewModel;
        int topCounter;
        int bottomCounter;
        boolean buttonEnabled;
        String buttonText;
        // 125 is every bit except 2; when none of them is set, all four values fall back to 0,
        // false or null, but the masks below also fail, so no view is touched.
        if ((flags & 125L) != 0L) {
            if ((flags & 97L) != 0L) {
                LiveData counter = viewModel != null ? viewModel.getClientUnreadCount() : null;
                // Registering under id 0 makes later value changes reach onFieldChange as
                // localFieldId 0; a null LiveData clears any earlier registration, and safeUnbox
                // turns a missing value into 0.
                this.updateLiveDataRegistration(0, counter);
                topCounter = safeUnbox(counter != null ? (Integer)counter.getValue() : null);
            } else {
                topCounter = 0;
            }

            if ((flags & 100L) != 0L) {
                LiveData counter = viewModel != null ? viewModel.getSupportUnreadCount() : null;
                this.updateLiveDataRegistration(2, counter);
                bottomCounter = safeUnbox(counter != null ? (Integer)counter.getValue() : null);
            } else {
                bottomCounter = 0;
            }

            // Example: only the in-store value changed, so flags is 8; 8 & 125 and 8 & 104 are
            // non-zero while the masks 97, 100 and 112 give 0, so only buttonAction.setEnabled
            // runs.
            if ((flags & 104L) != 0L) {
                LiveData inStore = viewModel != null ? viewModel.getInStore() : null;
                this.updateLiveDataRegistration(3, inStore);
                buttonEnabled = safeUnbox(inStore != null ? (Boolean)inStore.getValue() : null);
            } else {
                buttonEnabled = false;
            }

            long groupFlags = flags & 112L;
            if (groupFlags != 0L) {
                LiveData group = viewModel != null ? viewModel.getSelectedOrderGroup() : null;
                this.updateLiveDataRegistration(4, group);
                ActiveOrderGroup.Single single = group != null ? (ActiveOrderGroup.Single)group.getValue() : null;
                Order order = single != null ? single.getOrder() : null;
                // A null group, Single or order counts as not cashless, which selects the
                // go-to-pay text.
                boolean cashLess = order != null ? order.isCashLess() : false;
                if (groupFlags != 0L) {
                    // Bits 128 and 256 only record the branch locally and are not saved to
                    // dirtyFlags.
                    flags |= cashLess ? 256L : 128L;
                }

                buttonText = cashLess ? this.buttonAction.getResources().getString(R.string.order_detail_have_order) : this.buttonAction.getResources().getString(R.string.copy_go_to_pay);
            } else {
                buttonText = null;
            }
        } else {
            topCounter = 0;
            bottomCounter = 0;
            buttonEnabled = false;
            buttonText = null;
        }

        if ((flags & 104L) != 0L) {
            this.buttonAction.setEnabled(buttonEnabled);
        }

        if ((flags & 112L) != 0L) {
            TextViewBindingAdapter.setText(this.buttonAction, buttonText);
        }

        // Listeners are attached only on a full invalidation, since they are final fields created
        // in the constructor.
        if ((flags & 64L) != 0L) {
            ViewBinding.setSingleClickListener(this.notificationTop, this.chatSupportListener);
            ViewBinding.setSingleClickListener(this.notificationBottom, this.chatClientListener);
        }

        if ((flags & 97L) != 0L) {
            this.notificationTop.setCounter(topCounter);
        }

        if ((flags & 100L) != 0L) {
            this.notificationBottom.setCounter(bottomCounter);
        }

        // Runs the toolbar's pending bindings after this layout's own, on every pass.
        executeBindingsOn(this.layoutToolbar);
    }
}
