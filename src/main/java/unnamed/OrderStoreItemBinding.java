/*
 * Binds an OrderSummary to a store order card. setOrder stores the summary in the inherited order
 * field, sets dirty bit 1 and requests a rebind. invalidateAll sets bit 2, which stands for
 * everything. executeBindings takes and clears the flags under a lock, reads the summary's code,
 * id, status, action-menu flag and action points, and passes them to OrderViewBinder. Example:
 * after construction the flags are 2, and setOrder makes them 3; in either state the mask 3
 * matches, so both binder calls run.
 */
package unnamed;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.valvavan.rennenia.ui.views.VectorCompatTextView;
import com.valvavan.storekeeper.R;
import com.rennenia.baseorders.models.ActionPoint;

import java.util.List;

public class OrderStoreItemBinding extends OrderBindingBase {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 3 and 4 are views with ids but no expressions; slots 0 to 2 are the card, the
        // status text and the action points layout, which mapBindings finds by tag.
        sViewsWithIds.put(R.id.layout_order, 3);
        sViewsWithIds.put(R.id.textView_name_store, 4);
    }

    public OrderStoreItemBinding(DataBindingComponent bindingComponent, View root) {
        // The 5 is the size of the bindings array, covering slots 0 to 4.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 is separate from the order bit 1, so the mask 3 in executeBindings reacts to
            // either.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 60 is the id this binding uses for the order variable, the same id setOrder passes to
        // notifyPropertyChanged; any other id is rejected.
        if (60 == variableId) {
            setOrder((OrderSummary) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setOrder(OrderSummary Order) {
        this.order = Order;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(60);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long j;
        String orderIdItemOrderStoreItemOrderId;
        String orderCodeItemOrderStoreItemOrderC;
        boolean l_order_is_canceledItemOrderStoreItem = false;
        String orderStatusItemOrderStoreItemOrderS;
        List<ActionPoint> orderActionPoints = null;
        synchronized (this) {
            // Flags are copied and cleared together under the lock, so a setOrder that happens
            // during binding sets them again and causes another pass.
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        OrderSummary orderSummaryItemOrderStoreItemOrder = this.order;
        // With a null order the strings stay null, the flag stays false and the list stays null,
        // and the binder calls below still run with those values.
        if (((3 & j) != 0) && (orderSummaryItemOrderStoreItemOrder != null)) {
            orderCodeItemOrderStoreItemOrderC = orderSummaryItemOrderStoreItemOrder.getCode();
            orderIdItemOrderStoreItemOrderId = orderSummaryItemOrderStoreItemOrder.getId();
            orderStatusItemOrderStoreItemOrderS = orderSummaryItemOrderStoreItemOrder.getStatus();
            // The boolean passed to setStatusText comes from isShowActionMenu.
            l_order_is_canceledItemOrderStoreItem = orderSummaryItemOrderStoreItemOrder.isShowActionMenu();
            orderActionPoints = orderSummaryItemOrderStoreItemOrder.getActionPoints();
        } else {
            orderCodeItemOrderStoreItemOrderC = null;
            orderStatusItemOrderStoreItemOrderS = null;
            orderIdItemOrderStoreItemOrderId = null;
        }
        if ((j & 3) != 0) {
            // Action points are drawn with the ic_store_location drawable.
            OrderViewBinder.setStoreActionPoints(this.actionPointsLayout, orderActionPoints, R.drawable.ic_store_location);
            OrderViewBinder.setStatusText(this.statusText, orderStatusItemOrderStoreItemOrderS, l_order_is_canceledItemOrderStoreItem, orderCodeItemOrderStoreItemOrderC, orderIdItemOrderStoreItemOrderId);
        }
    }

    private OrderStoreItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (CardView) bindings[0], (ConstraintLayout) bindings[3], (LinearLayout) bindings[2], (VectorCompatTextView) bindings[4], (TextView) bindings[1]);
        // Starts at -1 so the binding counts as pending until invalidateAll below replaces it with
        // 2.
        this.mDirtyFlags = -1;
        this.orderCard.setTag(null);
        this.actionPointsLayout.setTag(null);
        this.statusText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
