/*
 * Binds an OrderSummaryModel to an order summary card: the store image and its visibility, the
 * client name, the order number and the item count. setVariable with id 59, or setOrderSummary,
 * stores the model, raises dirty bit 0x1, notifies property 59 and requests a rebind.
 * executeBindings later takes and clears the bits under the lock, reads the model once and pushes
 * its values to the views. The constructor maps six slots, clears the bound views' tags and calls
 * invalidateAll, so a first pass runs even before any model is set.
 */
package unnamed;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.valvavan.rennenia.ui.bindings.ViewBinding;
import com.valvavan.rennenia.ui.genericModel.OrderSummaryModel;
import com.valvavan.storekeeper.R;

public class BaseOrderSummaryBindingImpl extends BaseOrderSummaryBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    /**
     * Dirty bits: 0x1 marks the summary and 0x2 the full rebind raised by invalidateAll().
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 5 is found by id alone and is passed to the base class but never bound here; slots
        // 1 to 4 come from the layout's binding tags.
        sViewsWithIds.put(R.id.imageView_guide, 5);
    }

    public BaseOrderSummaryBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private BaseOrderSummaryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ConstraintLayout) bindings[0]
                , (ImageView) bindings[5]
                , (ImageView) bindings[1]
                , (TextView) bindings[2]
                , (TextView) bindings[3]
                , (AppCompatTextView) bindings[4]
        );
        this.constraintLayoutRoot.setTag(null);
        this.imageViewStore.setTag(null);
        this.textViewClientName.setTag(null);
        this.textViewOrderNumber.setTag(null);
        this.textViewItemsCount.setTag(null);
        this.setRootTag(root);
        // Runs after every view field is assigned, because the pass it schedules reads those
        // fields.
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the initial -1, means an executeBindings pass is still owed.
            if (this.mDirtyFlags != 0x0L) return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so a pending 0x1 is replaced; nothing is lost because
            // executeBindings treats 0x1 and 0x2 alike through its 0x3 mask.
            this.mDirtyFlags = 0x2L;
        }
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object object) {

        boolean hasConsumed = false;

        if(variableId == 59) {
            this.setOrderSummary((OrderSummaryModel) object);
            hasConsumed = true;
        }
        return hasConsumed;
    }

    @Override
    public void setOrderSummary(OrderSummaryModel object) {
        // Stored before the bit is raised so the scheduled pass reads it; null is accepted and
        // then yields null strings and a count of 0.
        this.orderSummary = object;
        synchronized(this) {
            this.mDirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(59);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and resetting under one lock means a setter that runs during this pass sets a
        // fresh bit and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        java.lang.String idStore = null;
        java.lang.String clientFullName = null;
        java.lang.String orderAlias = null;
        boolean orderAliasNotNull = false;
        java.lang.String orderNumber = null;
        int itemCount = 0;
        OrderSummaryModel orderSummary = this.orderSummary;

        // Either the model bit or the full-rebind bit forces every value to be reread.
        if((dirtyFlags & 0x3L) != 0) {


            if(orderSummary != null) {
                idStore = orderSummary.getIdStore();
                clientFullName = orderSummary.getClientFullname();
                orderAlias = orderSummary.getOrderAlias();
                orderNumber = orderSummary.getOrderNumber();
                itemCount = orderSummary.getItemsCount();
            }


            // read orderAlias != null
            orderAliasNotNull = (orderAlias) != (null);
        }
        // batch finished
        if((dirtyFlags & 0x3L) != 0) {

            // Visibility follows orderAlias alone: a null alias, as with a null model, hides the
            // store image, and any non-null alias shows it.
            ViewBinding.setVisibleIf(this.imageViewStore, orderAliasNotNull);
            // The store image shows the icon of the store type (orderAlias).
            OrderViewBinder.setStoreTypeIcon(this.imageViewStore, orderAlias);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewClientName, clientFullName);
            OrderViewBinder.setOrderIdText(this.textViewOrderNumber, orderNumber);
            OrderViewBinder.setProductCountText(this.textViewItemsCount, itemCount, null);
        }
    }
}
