/*
 * Concrete data binding for an order details layout. It maps twelve views, nests an amount-to-pay
 * binding, and renders a route summary and amount visibility from an OrderBundleViewModel. A
 * change arrives either through setBundleModel or through one of four observed model fields, and
 * it only sets a dirtyFlags bit and requests a rebind. executeBindings later takes and clears the
 * bits under the lock, re-registers the observables, reads their values and updates only the views
 * the set bits cover. The nested binding is invalidated, fed and executed together with this one.
 */
package unnamed;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valvavan.rennenia.network.models.orders.information.ReferencePoint;
import com.valvavan.rennenia.ui.bindings.ViewBinding;
import com.valvavan.storekeeper.R;

public class OrderDetailsBindingImpl extends OrderDetailsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final AmountToPayBinding amountToPayBinding;
    // dirty flags: 0x1 reference point, 0x2 amount, 0x4 label text, 0x8 comment, 0x10 view model, 0x20 full rebind
    private long dirtyFlags = -1L;

    static {
        // The included amount-to-pay layout sits inside the view at slot 1, and its binding lands
        // in slot 4 of the 12-entry array.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(1, new String[]{"layout_amount_to_pay_and_surcharges"}, new int[]{4},
                new int[]{R.layout.layout_amount_to_pay_and_surcharges});
        // Slots 5 to 11 are views picked out by id, and they complete the array together with
        // slots 0 to 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.details, 5);
        sViewsWithIds.put(R.id.imageView_details_back, 6);
        sViewsWithIds.put(R.id.textView_name_info, 7);
        sViewsWithIds.put(R.id.textView_payment_info, 8);
        sViewsWithIds.put(R.id.recyclerView_stores, 9);
        sViewsWithIds.put(R.id.button_primary, 10);
        sViewsWithIds.put(R.id.button_details, 11);
    }

    public OrderDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and returns the views in slot order, and the private
        // constructor casts them by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private OrderDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 here is the number of observed fields, matching local ids 0 to 3 used by
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 4
                , (TextView) bindings[11], (Button) bindings[10], (LinearLayout) bindings[5]
                , (ImageView) bindings[6], (LinearLayout) bindings[1], (RecyclerView) bindings[9]
                , (TextView) bindings[3], (TextView) bindings[7], (TextView) bindings[8], (TextView) bindings[2]
        );
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        amountToPayBinding = (AmountToPayBinding) bindings[4];
        // This registers the included binding as a child of this one.
        setContainedBinding(amountToPayBinding);
        orderInfo.setTag(null);
        messageView.setTag(null);
        amountText.setTag(null);
        setRootTag(root);
        // The first executeBindings then fills every view.
        invalidateAll();
    }

    private boolean onChangeReferencePoint(ObservableField<ReferencePoint> fieldLiveData, int bindingId) {
        // Only property id 0, the whole-value change an ObservableField reports, marks the field
        // dirty. Other ids return false, so no rebind is scheduled.
        if (bindingId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeLabelText(ObservableField<String> fieldLiveData, int bindingId) {
        if (bindingId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeAmount(ObservableField<Double> fieldLiveData, int bindingId) {
        if (bindingId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeComment(ObservableField<String> fieldLiveData, int bindingId) {
        if (bindingId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }

        // Pending work in the included binding counts too, so callers waiting on this binding also
        // wait on its child.
        if (amountToPayBinding.hasPendingBindings()) {
            return true;
        }

        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The flags are replaced rather than ORed, because every block in executeBindings
            // tests a mask that contains 0x20.
            dirtyFlags = 0x20L;
        }
        amountToPayBinding.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int id) {
        // localFieldId is the index given to updateRegistration: 0 reference point, 1 amount, 2
        // label text, 3 comment. Any other id is ignored.
        switch (localFieldId) {
        case 0:
            return onChangeReferencePoint((ObservableField<ReferencePoint>) object, id);
        case 1:
            return onChangeAmount((ObservableField<Double>) object, id);
        case 2:
            return onChangeLabelText((ObservableField<String>) object, id);
        case 3:
            return onChangeComment((ObservableField<String>) object, id);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 3 is the id of the bundle model variable. Other ids return false to report that nothing
        // was set.
        if (3 == variableId) {
            setBundleModel((OrderBundleViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setBundleModel(@Nullable OrderBundleViewModel viewModel) {
        // This sets bit 0x10 and notifies property 3 before requesting the rebind, so the next
        // pass re-reads every observable from the new model.
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are snapshotted and zeroed under the lock. Changes that arrive during this
            // pass set fresh bits and cause another rebind instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        ReferencePoint fromPointDetail = null;
        Double distanceAmount = null;
        String typePoint = null;
        boolean isFifoSubtitle = false;
        boolean amountVisibility = false;
        OrderBundleViewModel viewModel = this.viewModel;

        String workedTimeText = null;
        // 0x3f covers all six bits, so any change re-reads all four observables. With a null model
        // they stay null and are registered as null.
        if ((dirtyFlags & 0x3fL) != 0) {
            ObservableField<ReferencePoint>  viewModelFromPointObservableField = null;
            ObservableField<String>  viewModelLabelTextObservableField = null;
            ObservableField<Double>  viewModelAmountObservableField = null;
            ObservableField<String>  viewModelCommentObservableField = null;

            if (viewModel != null) {
                viewModelFromPointObservableField = viewModel.getReferencePoint();
                viewModelLabelTextObservableField = viewModel.getStoreType2();
                viewModelAmountObservableField = viewModel.getTotalDistance();
                // The store name is wrapped in a fresh ObservableField on every pass, so its value
                // is whatever getStoreName returns at this moment.
                viewModelCommentObservableField = new ObservableField<>(viewModel.getStoreName());
                isFifoSubtitle = viewModel.isFifoNotification();
            }
            // Each id must match the onFieldChange case that casts it, which is why label text
            // takes id 2 and amount takes id 1.
            updateRegistration(0, viewModelFromPointObservableField);
            updateRegistration(2, viewModelLabelTextObservableField);
            updateRegistration(1, viewModelAmountObservableField);
            updateRegistration(3, viewModelCommentObservableField);


            if (viewModelFromPointObservableField != null) {
                fromPointDetail = viewModelFromPointObservableField.get();
            }
            if (viewModelAmountObservableField != null) {
                distanceAmount = viewModelAmountObservableField.get();
            }
            if (viewModelLabelTextObservableField != null) {
                typePoint = viewModelLabelTextObservableField.get();
            }
            if (viewModelCommentObservableField != null) {
                workedTimeText = viewModelCommentObservableField.get();
            }

            // The amount text shows only when the model is not a FIFO notification, so
            // isFifoNotification true hides it. With a null model the flag stays false and the
            // text is shown.
            if ((dirtyFlags & 0x30L) != 0) {
                amountVisibility = ! isFifoSubtitle;
            }
        }
        // Only a model swap (0x10) or a full rebind (0x20) pushes the model into the child and
        // updates amount visibility. Field changes alone skip this block.
        if ((dirtyFlags & 0x30L) != 0) {

                amountToPayBinding.setItem(viewModel);

                ViewBinding.setVisibleIf(amountText, amountVisibility);
        }
        // The included layout is made visible only on full rebinds, such as the first pass after
        // construction.
        if ((dirtyFlags & 0x20L) != 0) {

                amountToPayBinding.setVisible(true);
        }
        // Any dirty bit redraws the route summary from all five values, even when only one
        // observable changed.
        if ((dirtyFlags & 0x3fL) !=  0)  {

                OrderTextFormatter.setRouteSummary(messageView, workedTimeText, distanceAmount, false, isFifoSubtitle, fromPointDetail, typePoint, new NotifyFlags());
        }
        // The child's bindings run after this binding's own, so they see the model set above in
        // the same pass.
        executeBindingsOn(amountToPayBinding);
    }

}
