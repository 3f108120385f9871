/*
 * Data-binding class for a debt-payment list item. It feeds the boolean from the view model's
 * getActionEnabled LiveData into the title and subtitle text adapters, and sends checkbox changes
 * back through viewModel.setCheckboxChecked. setModel, LiveData updates and invalidateAll each set
 * a bit in mDirtyFlags and ask for a rebind. executeBindings then takes and clears the flags under
 * the lock, re-registers the LiveData observer and applies the values. The checkbox listener is
 * attached only on a full rebind.
 */
package unnamed;

import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.rennenia.earnings.modelsViews.debtPayment.DebtPaymentBinding;
import com.rennenia.earnings.ui.payments.NewPayDebtViewModel;

public class DebtPaymentItemBinding extends BaseDebtPaymentItemBinding implements CheckedChangeCallback.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views with an id rather than a binding tag: loading_wrapper lands at index 4 of the mapped
     * array, which the superclass receives as objects[4].
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(com.valvavan.earnings.R.id.loading_wrapper, 4);
    }
    // views
    private final android.widget.CheckBox mboundView3;
    private final ConstraintLayout mRootLayout;
    private final android.widget.CompoundButton.OnCheckedChangeListener mCheckedListener;
    // bit 0x1: paying value changed, bit 0x2: view model changed, bit 0x4: full rebind
    private long mDirtyFlags = -1L;
    public DebtPaymentItemBinding(DataBindingComponent bindingComponent, View view) {
        // 5 is the size of the mapped-view array: the root at index 0, the two text views, the
        // checkbox and the loading wrapper.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, sIncludes, sViewsWithIds));
    }
    private DebtPaymentItemBinding(DataBindingComponent bindingComponent, View view, Object[] objects) {
        // 1 observed local field: the LiveData, handled as field 0 in onFieldChange and updateLiveDataRegistration.
        super(bindingComponent, view, 1
                , (android.widget.TextView) objects[1]
                , (android.widget.TextView) objects[2]
                , (android.view.View) objects[4]
        );
        this.mRootLayout = (androidx.constraintlayout.widget.ConstraintLayout) objects[0];
        // Clears the tags that mapBindings used to find these views.
        this.mRootLayout.setTag(null);
        this.mboundView3 = (android.widget.CheckBox) objects[3];
        this.mboundView3.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        setRootTag(view);
        // Created before invalidateAll(), because the first rebind (bit 0x4) attaches it to the checkbox.
        mCheckedListener = new CheckedChangeCallback(this, 1);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit means executeBindings has not yet caught up with a change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned, not OR-ed: bit 0x4 alone already passes both 0x7 checks in
                // executeBindings, and it also attaches the listener.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPaying((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPaying(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelPaying, int fieldId) {
        // Only a whole-value change marks the boolean dirty; any other field id returns false, so
        // no rebind is triggered.
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void onCheckedChanged(int flag, android.widget.CompoundButton buttonView, boolean isChecked) {
        // The listener id (flag) is not used; with no view model set, the checkbox change is
        // dropped.
        com.rennenia.earnings.ui.payments.NewPayDebtViewModel viewModel = this.viewModel;
         // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel != null
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            // viewModel.setCheckboxChecked(isChecked)
            viewModel.setCheckboxChecked(isChecked);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Any other variable id returns false, telling the caller this layout has no such
        // variable.
        if (BR.viewModel == variableId) {
            setModel((com.rennenia.earnings.ui.payments.NewPayDebtViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(NewPayDebtViewModel model) {
        this.viewModel = model;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // requestRebind schedules executeBindings, which reads the new view model because bit 0x2
        // is set.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared together under the lock, so a change that arrives
            // during binding sets fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelPaying = null;
        boolean viewModelPayingGetValueUnbox = false;
        com.rennenia.earnings.ui.payments.NewPayDebtViewModel viewModel = this.viewModel;
        java.lang.Boolean viewModelPayingGetValue = null;

        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    viewModelPaying = viewModel.getActionEnabled();
                }
                // Moves the observer to the current LiveData, or drops it when there is none, so
                // later value changes reach onFieldChange as field 0.
                updateLiveDataRegistration(0, viewModelPaying);


                if (viewModelPaying != null) {
                    viewModelPayingGetValue = viewModelPaying.getValue();
                }


                // safeUnbox turns a null result (no view model, no LiveData or no value yet) into
                // false; both adapters below then get false.
                viewModelPayingGetValueUnbox = ViewDataBinding.safeUnbox(viewModelPayingGetValue);
        }
        // Bit 0x4 comes only from invalidateAll, so the listener is attached on the first bind and
        // never on ordinary updates.
        if ((dirtyFlags & 0x4L) != 0) {

            CompoundButtonBindingAdapter.setListeners(this.mboundView3, this.mCheckedListener, null);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            com.rennenia.earnings.modelsViews.debtPayment.DebtPaymentBinding.setPaymentCountText(this.titleText, viewModelPayingGetValueUnbox);
            DebtPaymentBinding.setDebtDescription(this.subtitleText, viewModelPayingGetValueUnbox);
        }
    }
}
