/*
 * Binds an OrderPickUpModel to an order pick-up row: reference name, order number, description,
 * payment texts and the action-point list. setModel records a dirty bit and requests a rebind.
 * executeBindings snapshots the bits, reads each model property, then pushes the values through
 * TextViewBindingAdapter and OrderViewBinder helpers. The payment text's visibility depends on the
 * "show_store_type" feature flag and is refreshed only on a full invalidation, not on a model
 * change.
 */
package unnamed;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valvavan.storekeeper.R;
import com.rennenia.baseorders.models.ActionPoint;

import java.util.List;

public class OrderPickUpBindingImpl extends OrderPickUpBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        // view_circle is found by id rather than by tag and lands at index 7, the last view given
        // to the superclass; it gets no setTag call below.
        viewsWithIds.put(R.id.view_circle, 7);
    }

    /**
     * Bit 0x1 means the model changed and 0x2 means a full refresh; -1 marks everything pending
     * until the first pass.
     */
    private long dirtyFlags = -1;
    @NonNull
    private final RelativeLayout rootLayout;

    public OrderPickUpBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, includes, viewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Sets only 0x2, which satisfies both the 0x3 model mask and the 0x2 feature mask,
                // so every view is refreshed.
                dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 60 is handled, the same id setModel passes to notifyPropertyChanged; any other
        // id returns false.
        if (60 == variableId) {
            setModel((OrderPickUpModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable OrderPickUpModel Model) {
            this.model = Model;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(60);
        // Calls made before the scheduled pass merge into one rebind, because they only OR the
        // bit.
        super.requestRebind();
    }

        @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            // Taking and clearing the flags under the lock lets a setModel that arrives during
            // this pass schedule the next pass instead of being lost.
            this.dirtyFlags = 0;
        }
        // These defaults apply when the model is null: index 0, false flags, null strings and size
        // 0. The row is still bound, with the order number formatted from 0 and kept visible.
        int modelIndex = 0;
        int modelActionPointsSize = 0;
        boolean modelIsUniqueOrder = false;
        int modelOrderNumberTextVisibility = 0;
        List<ActionPoint> modelActionPoints = null;
        double modelTotalProducts = 0.0;
        java.lang.String modelStoreType1 = null;
        java.lang.String modelWhim = null;
        java.lang.String modelReferenceAddress = null;
        java.lang.String modelStoreType = null;
        java.lang.String stringFormatOrderOrderNumberOrderNumberText = null;
        java.lang.String modelReferenceName = null;
        boolean modelIsCashLess = false;
        boolean androidDatabindingViewDataBindingSafeUnboxBooleanValue = false;

        final OrderPickUpModel model = this.model;

        if ((dirtyFlags & 0x3L) != 0) {

                    // getStoreType is read twice: once for the pick-up, payment and payment-detail
                    // calls, and once for the description.
                    if (model != null) {
                        // read model.whim
                        modelWhim = model.getWhim();
                        // read model.index
                        modelIndex = model.getIndex();
                        // read model.storeType
                        modelStoreType1 = model.getStoreType();
                        // read model.actionPoints
                        modelActionPoints = model.getActionPoints();
                        // read model.totalProducts
                        modelTotalProducts = model.getTotalProducts();
                        // read model.isUniqueOrder
                        modelIsUniqueOrder = model.getUniqueOrder();
                        // read model.referenceName
                        modelReferenceName = model.getReferenceName();
                        // read model.storeType
                        modelStoreType = model.getStoreType();
                        // read model.isCashLess
                        modelIsCashLess = model.isCashLess();
                        // read model.referenceAddress
                        modelReferenceAddress = model.getReferenceAddress();
                    }
                // These bits are set on the local copy only, recording which branch of
                // isUniqueOrder applied; this.dirtyFlags is not changed.
                if((dirtyFlags & 0x3L) != 0) {
                    if(modelIsUniqueOrder) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }

                        // read String.format(orderNumberText.getResources().getString(R.string.order_order_number), model.index)
                        stringFormatOrderOrderNumberOrderNumberText = String.format(orderNumberText.getResources().getString(R.string.order_order_number), modelIndex);
                    // read model.isUniqueOrder ? android.view.View.GONE : android.view.View.VISIBLE
                    modelOrderNumberTextVisibility = (modelIsUniqueOrder) ? android.view.View.GONE : android.view.View.VISIBLE;

                    // A null action-point list counts as size 0 for the payment-detail and
                    // description helpers.
                    if (modelActionPoints != null) {
                        // read model.actionPoints.size()
                        modelActionPointsSize = modelActionPoints.size();
                    }
        }

        // The flag is read only on a full refresh, so a change to it shows after invalidateAll,
        // not after setModel.
        if ((dirtyFlags & 0x2L) != 0) {

                // read UserProfileStore.isFeatureEnabled("show_store_type")
                androidDatabindingViewDataBindingSafeUnboxBooleanValue = UserProfileStore.isFeatureEnabled("show_store_type");
            if((dirtyFlags & 0x2L) != 0) {
                if(androidDatabindingViewDataBindingSafeUnboxBooleanValue) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

        }
        // All of these views update together whenever either bit in 0x3 is set. For example, an
        // order with index 3 gets the order_order_number string formatted with 3.
        if ((dirtyFlags & 0x3L) != 0) {

            OrderViewBinder.setPickUpPoints(this.actionPointsLayout, modelStoreType1, modelReferenceAddress, modelActionPoints, null);
            OrderViewBinder.setPaymentDetailText(this.paymentDetailText, modelTotalProducts, modelStoreType1, modelIsCashLess, modelActionPointsSize);
            OrderViewBinder.setWhimDescription(this.descriptionText, modelWhim, modelStoreType, null, modelActionPointsSize);
            TextViewBindingAdapter.setText(this.referenceNameText, modelReferenceName);
            OrderViewBinder.setPaymentText(this.paymentText, modelStoreType1);
            TextViewBindingAdapter.setText(this.orderNumberText, stringFormatOrderOrderNumberOrderNumberText);
            // Unique orders hide the order number with GONE, so it takes no space; other orders
            // show it.
            this.orderNumberText.setVisibility(modelOrderNumberTextVisibility);
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // When the flag is off, the payment text is GONE and takes no layout space.
            this.paymentText.setVisibility(UserProfileStore.isFeatureEnabled("show_store_type") ? android.view.View.VISIBLE : android.view.View.GONE);
        }
    }

    private OrderPickUpBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // mapBindings returned eight views: index 0 is the root RelativeLayout, and indices 1 to 7
        // go to the superclass in the order its constructor expects.
        super(bindingComponent, root, 0, (LinearLayout) bindings[3], (TextView) bindings[5], (TextView) bindings[4],
                (TextView) bindings[2], (TextView) bindings[6], (TextView) bindings[1], (View) bindings[7]);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Clears the binding tags that mapBindings used to locate each view.
        this.actionPointsLayout.setTag(null);
        this.paymentDetailText.setTag(null);
        this.descriptionText.setTag(null);
        this.referenceNameText.setTag(null);
        this.paymentText.setTag(null);
        this.orderNumberText.setTag(null);
        setRootTag(root);
        // Schedules a first full pass that fills every view.
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
