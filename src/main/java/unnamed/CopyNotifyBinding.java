/*
 * Binds an order notification layout to an OrderBundleViewModel and an autoAccept flag. The flag
 * picks the notification text, its background tint and its text color. The view model feeds the
 * store type chip and the payment text, and three of its observable fields feed the earnings text.
 * Setters and field callbacks set dirtyFlags bits under a lock and request a rebind: 0x1, 0x2 and
 * 0x4 for the three fields, 0x8 for autoAccept, 0x10 for the view model and 0x20 for a full
 * rebind. executeBindings takes and clears the bits and updates only the views each mask covers.
 */
package unnamed;

import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;

import com.valvavan.rennenia.ui.views.chips.ChipStoreTypeView;
import com.valvavan.storekeeper.R;

public class CopyNotifyBinding extends CopyNotifyBindingBase {

    // region Includes
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps view ids to slots 5 to 12 of the array from mapBindings; the constructor casts those
     * same slots, so both must stay in step.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.layout_mapContainer, 5);
        sViewsWithIds.put(R.id.scroll_content, 6);
        sViewsWithIds.put(R.id.lyt_container_notify, 7);
        sViewsWithIds.put(R.id.textView_multi_order, 8);
        sViewsWithIds.put(R.id.view_separator, 9);
        sViewsWithIds.put(R.id.recyclerView_batch_timeline, 10);
        sViewsWithIds.put(R.id.layout_buttons, 11);
        sViewsWithIds.put(R.id.button_primary, 12);
    }
    // endregion

    private long dirtyFlags = -1;

    // region Constructor
    public CopyNotifyBinding(DataBindingComponent bindingComponent, View root) {
        // Thirteen slots, matching the highest index cast in the constructor, 12.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private CopyNotifyBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 3 reserves slots 0 to 2 for the distance, totalEarningsText and
        // extraEarningsText fields of the view model.
        super(bindingComponent, root, 3
                , (ConstraintLayout) bindings[0]
                , (Button) bindings[12]
                , (ChipStoreTypeView) bindings[3]
                , (FrameLayout) bindings[11]
                , (FragmentContainerView) bindings[5]
                , (ConstraintLayout) bindings[7]
                , (RecyclerView) bindings[10]
                , (ScrollView) bindings[6]
                , (TextView) bindings[1]
                , (TextView) bindings[4]
                , (TextView) bindings[8]
                , (TextView) bindings[2]
                , (View) bindings[9]
        );
        // Clears the tags on the views the constructor keeps as fields, after mapBindings has
        // placed them.
        this.rootLayout.setTag(null);
        this.chipStoreType.setTag(null);
        this.notificationText.setTag(null);
        this.paymentText.setTag(null);
        this.earningsText.setTag(null);
        setRootTag(root);
        // Starts with a full rebind so every view is set on the first pass.
        invalidateAll();
    }
    // endregion

    @Override
    public boolean hasPendingBindings() {
        // There are no included bindings, so only this binding's own bits count.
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
            // Assigns instead of OR-ing, replacing pending bits with 0x20, which every mask in
            // executeBindings includes.
            dirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 39 is the id setAutoAccept reports and 3 is the id setViewModel reports; any other id
        // returns false.
        if (39 == variableId) {
            setAutoAccept((Boolean) variable);

        }
        else if (3 == variableId) {
            setViewModel((OrderBundleViewModel) variable);

        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        int notifyColor = 0;
        int paymentColor = 0;
        String notifyText = null;

        synchronized (this) {
            // Taking and clearing the flags under one lock lets changes during binding set bits
            // for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        Boolean autoAccept = this.autoAccept;
        OrderBundleViewModel viewModel = this.viewModel;

        // 0x8: autoAccept changed, 0x20: full rebind
        if ((dirtyFlags & 0x28L) != 0) {
            // safeUnbox turns a null autoAccept into false, so null is treated as disabled.
            boolean autoAcceptEnabled = ViewDataBinding.safeUnbox(autoAccept);
            if ((dirtyFlags & 0x28L) != 0) {
                if (autoAcceptEnabled) {
                    dirtyFlags |= 0x80L;
                    dirtyFlags |= 0x200L;
                } else {
                    dirtyFlags |= 0x40L;
                    dirtyFlags |= 0x100L;
                }
                if (autoAcceptEnabled) {
                    dirtyFlags |= 0x800L;
                } else {
                    dirtyFlags |= 0x400L;
                }
            }
            // With autoAccept true, the tint is light_violet_blue, the text is the
            // auto_take_and_boost string and the text color is electric_violet. With false or
            // null, they are green_light, the auto_take string and black.
            notifyColor = ViewDataBinding.getColorFromResource(notificationText, autoAcceptEnabled ? R.color.light_violet_blue : R.color.green_light);
            notifyText = notificationText.getResources().getString(autoAcceptEnabled ? R.string.copy_notification_auto_accept_auto_take_and_boost : R.string.copy_turbo_notification_auto_accept_auto_take);
            paymentColor = ViewDataBinding.getColorFromResource(notificationText, autoAcceptEnabled ? R.color.electric_violet : R.color.black);
        }
        Double total = null;
        String payment = null;
        String cashless2 = null;
        String iconUrl = null;
        double totalAmount2 = 0;
        boolean isFirstOrder2 = false;
        boolean isMultiStore2 = false;

        // 0x1, 0x2, 0x4: observed fields changed, 0x10: viewModel changed
        if ((dirtyFlags & 0x37L) != 0) {
            // The plain getters run only when the view model is replaced or on a full rebind. On a
            // field-only change these locals keep their defaults, but they are used only under the
            // same 0x30 mask below.
            if ((dirtyFlags & 0x30L) != 0) {
                if (viewModel != null) {
                    totalAmount2 = viewModel.getTotalProductsWithToppings2();
                    isFirstOrder2 = viewModel.isFirstOrderMarket();
                    iconUrl = viewModel.getFirstStoreType();
                    isMultiStore2 = viewModel.hasMultipleOrders();
                }
            }
            ObservableField<Double> distance = null;
            ObservableField<String> paymentMethod = null;
            ObservableField<String> distanceToStore2 = null;

            // The fields are fetched again on each pass so the registrations below follow the
            // current view model's field objects.
            if (viewModel != null) {
                distance = viewModel.getTotalDistance();
                paymentMethod = viewModel.getTotalEarningsText();
                distanceToStore2 = viewModel.getExtraEarningsText();
            }
            // Each call moves its slot onto the given field, dropping the listener on the previous
            // one; a null field leaves the slot empty.
            updateRegistration(0, distance);
            updateRegistration(1, paymentMethod);
            updateRegistration(2, distanceToStore2);

            if (distance != null) {
                // The distance value goes to total, the totalEarningsText value to cashless2 and
                // the extraEarningsText value to payment.
                total = distance.get();
            }
            if (paymentMethod != null) {
                cashless2 = paymentMethod.get();
            }
            if (distanceToStore2 != null) {
                payment = distanceToStore2.get();
            }
        }
        if ((dirtyFlags & 0x30L) != 0) {
            // The chip gets the whole view model, which may be null.
            this.chipStoreType.setModel(viewModel);
            // Passes the negated hasMultipleOrders result, the first store type, the product
            // total, two false flags and isFirstOrderMarket; with a null view model these are
            // true, null, 0, false, false and false.
            OrderTextFormatter.setPaymentText(this.paymentText, !isMultiStore2, iconUrl, totalAmount2, false, false, isFirstOrder2);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            // 0x15 is API level 21, where View.setBackgroundTintList became available; on older
            // versions only the text and color below are set.
            if (ViewDataBinding.getBuildSdkInt() >= 0x15) {
                this.notificationText.setBackgroundTintList(Converters.convertColorToColorStateList(notifyColor));
            }

            TextViewBindingAdapter.setText(this.notificationText, notifyText);
            // The text color comes from paymentColor, electric_violet or black, and is applied to
            // the notification text.
            this.notificationText.setTextColor(paymentColor);
        }
        if ((dirtyFlags & 0x37L) != 0) {
            // Arguments are, in order: the extraEarningsText value, the distance value and the
            // totalEarningsText value. Any of them is null when the view model or field is null.
            OrderTextFormatter.setEarningsText(this.earningsText, payment, total, cashless2, false);
        }
    }

    @Override
    public void setAutoAccept(Boolean autoAccept) {
        this.autoAccept = autoAccept;
        synchronized (this) {
            // Bit 0x8 makes the next pass redo the notification text, tint and color.
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    @Override
    public void setViewModel(OrderBundleViewModel viewModel) {
        this.viewModel = viewModel;

        synchronized (this) {
            // Bit 0x10 makes the next pass redo the chip, the payment text and the field
            // registrations.
            dirtyFlags |= 0x10L;
        }
        // 3 is the view model's variable id, matching setVariable.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int indx, Object object, int fieldId) {
        // indx is the slot given to updateRegistration: 0 for distance, 1 for totalEarningsText, 2 for
        // extraEarningsText.
        switch (indx) {
            case 0: {
                return onDistanceChanged((ObservableField<Double>) object, fieldId);

            }
            case 1: {
                return onEarningsChanged((ObservableField<String>) object, fieldId);

            }
            case 2: {
                return onAddressChanged((ObservableField<String>) object, fieldId);

            }
        }
        return false;
    }

    private boolean onDistanceChanged(ObservableField<Double> field, int fieldId) {
        // fieldId 0 means the whole field changed; other ids are ignored.
        if (fieldId == 0) {
            synchronized (this) {
                // Bit 0x1 redoes only the earnings text, through the 0x37 mask.
                dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    private boolean onEarningsChanged(ObservableField<String> field, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onAddressChanged(ObservableField<String> field, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

}
