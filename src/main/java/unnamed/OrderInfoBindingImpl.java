/*
 * Binds an OrderInfoModel to four views in a RelativeLayout. setOrderInfo stores the model, marks
 * it dirty and requests a rebind. executeBindings later reads the model under the dirty flags and
 * writes the payment method, order number label, address text and address visibility. dirtyFlags
 * is shared between threads and only read or written inside synchronized blocks.
 */
package unnamed;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.valvavan.rennenia.network.models.orders.Order;
import com.valvavan.storekeeper.R;
import com.rennenia.baseorders.models.ActionPoint;

import java.util.List;

public class OrderInfoBindingImpl extends OrderInfoBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Bit 1 means the model changed and bit 2 means a full invalidation; mask 3 tests for either.
     */
    private long dirtyFlags = -1L;
    private final RelativeLayout rootLayout;

    public OrderInfoBindingImpl(DataBindingComponent bindingComponent, View view) {
        // mapBindings collects 5 views from the inflated hierarchy into an array, and the private
        // constructor unpacks it.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, sIncludes, sViewsWithIds));
    }

    private OrderInfoBindingImpl(DataBindingComponent bindingComponent, View view, Object[] objectArray) {
        super(bindingComponent, view, 0, (TextView)objectArray[4], (TextView)objectArray[2], (TextView)objectArray[3], (View)objectArray[1]);
        this.rootLayout = (RelativeLayout)objectArray[0];
        // Clears the tags that were used to locate the views during mapping.
        this.rootLayout.setTag(null);
        this.paymentMethodText.setTag(null);
        this.orderNumberText.setTag(null);
        this.addressText.setTag(null);
        this.addressView.setTag(null);
        this.setRootTag(view);
        // Starting with a full invalidation makes the first binding pass write every view even if
        // no model is ever set.
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) return true;
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object object) {
        boolean bl = true;
        // Only id 60 is handled; any other id returns false so callers know the variable was not
        // accepted.
        if (60 != variableId) {
            bl = false;
            return bl;
        }
        this.setOrderInfo((OrderInfoModel) object);
        return bl;
    }

    @Override
    public void setOrderInfo(OrderInfoModel orderInfo) {
        this.orderInfo = orderInfo;
        synchronized (this) {
            // OR-ing keeps any bits already pending, so an earlier invalidateAll is not lost.
            this.dirtyFlags |= 1L;
        }
        this.notifyPropertyChanged(60);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        String address;
        String addressAux;
        String orderNumberLabel;
        int actionPointsSize;
        long dirty;
        // The flags are read and cleared together under the lock, so a change that arrives during
        // binding sets fresh bits and triggers another pass.
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        OrderInfoModel orderInfo = this.orderInfo;
        int orderNumberVisibility = 0;
        List<ActionPoint> actionPoints = null;
        String paymentMethod = null;
        if ((dirty & 3L) != 0L) {
            Order order;
            int orderNumber;
            boolean isCanceled;
            if (orderInfo != null) {
                order = orderInfo.getOrder();
                orderNumber = orderInfo.getOrderNumber();
                isCanceled = orderInfo.isCanceled();
                address = orderInfo.getAddress();
                addressAux = orderInfo.getAddressAux();
                paymentMethod = orderInfo.getPaymentMethod();
            } else {
                orderNumber = 0;
                order = null;
                paymentMethod = null;
                isCanceled = false;
                address = null;
                addressAux = null;
            }
            if ((dirty & 3L) != 0L) {
                dirty |= isCanceled ? 8L : 4L;
            }
            if (order != null) {
                actionPoints = order.getActionPoints();
            }
            // The number is formatted into the order_order_number string resource; for example,
            // order 42 fills that format with 42.
            orderNumberLabel = String.format(this.orderNumberText.getResources().getString(R.string.order_order_number), Integer.valueOf(orderNumber));
            // 8 is View.GONE and 0 is View.VISIBLE, so a canceled order hides its number.
            orderNumberVisibility = isCanceled ? 8 : 0;
            actionPointsSize = actionPoints != null ? actionPoints.size() : 0;
        } else {
            orderNumberLabel = null;
            address = null;
            addressAux = null;
            actionPointsSize = 0;
        }
        // Views are written only when one of the two dirty bits was set.
        if ((dirty & 3L) != 0L) {
            OrderViewBinder.setPaymentMethodLabel(this.paymentMethodText, paymentMethod);
            TextViewBindingAdapter.setText(this.orderNumberText, orderNumberLabel);
            this.orderNumberText.setVisibility(orderNumberVisibility);
            TextViewBindingAdapter.setText(this.addressText, address);
            // Both address views get the same auxiliary address and action-point count, so they
            // show or hide together.
            OrderViewBinder.setAddressVisibility(this.addressText, addressAux, actionPointsSize);
            OrderViewBinder.setAddressVisibility(this.addressView, addressAux, actionPointsSize);
        }
    }
}
