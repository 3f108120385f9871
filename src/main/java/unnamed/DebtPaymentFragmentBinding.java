/*
 * Binds the debt-payment layout to a NewPayDebtViewModel. It watches the view model's
 * selected-amount and has-amount LiveData, pushes their values onto the edit field and the partial
 * and total debt views, and turns clicks on those two views into selectButton calls. A change only
 * sets bits in mDirtyFlags under the instance lock and requests a rebind. executeBindings later
 * reads and clears the bits and refreshes only the views whose bits are set. Until setViewModel is
 * called, every read falls back to null or false.
 */
package unnamed;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.valvavan.storekeeper.R;
import com.rennenia.earnings.modelsViews.debtPayment.DebtPaymentBinding;
import com.rennenia.earnings.modelsViews.debtPayment.SelectedAmount;
import com.rennenia.earnings.ui.payments.NewPayDebtViewModel;
import com.rennenia.perfomance.bindings.ViewBinding;

public class DebtPaymentFragmentBinding extends DebtPaymentBindingBase implements ClickHandler.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Views that have an id but no binding expression get fixed slots 4, 5 and 6 in the 7-slot
        // array built by mapBindings; the private constructor reads views back by these indices.
        sViewsWithIds.put(R.id.descriptionTxt, 4);
        sViewsWithIds.put(R.id.imageView17, 5);
        sViewsWithIds.put(R.id.debt_amount_container, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback1;
    private final android.view.View.OnClickListener mCallback2;

    public DebtPaymentFragmentBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    /**
     * Bits: 0x1 selected-amount LiveData changed, 0x2 has-amount LiveData changed, 0x4 view model
     * replaced, 0x8 full refresh. The field starts at -1 with every bit set, and the constructor's
     * invalidateAll then replaces it with 0x8.
     */
    private long mDirtyFlags = -1;
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x8 alone matches both the 0xd and 0xe masks in
                // executeBindings and also attaches the click listeners.
                mDirtyFlags = 8;
        }
        requestRebind();
    }

    /**
     * Local field 0 is the selected-amount LiveData and 1 is the has-amount LiveData, the same
     * slots passed to updateLiveDataRegistration; the return value says whether a dirty bit was
     * set.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, @NonNull Object object, int fieldId)  {
        switch (localFieldId) {
            case 0 :
                return onChangeSelectedAmount((LiveData<SelectedAmount>) object, fieldId);
            case 1 :
                return onChangeLoading((LiveData<Boolean>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeSelectedAmount(LiveData<SelectedAmount> SelectedAmount, int fieldId) {
        boolean variableSet = true;
        // Only a fieldId equal to BR._all sets bit 0x1; any other id returns false and leaves the
        // flags as they were.
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return variableSet;
        }
        variableSet = false;
        return variableSet;
    }
    /**
     * Handles slot 1, which executeBindings registers with viewModel.getHasAmount(); as above,
     * only BR._all sets its bit, here 0x2.
     */
    private boolean onChangeLoading(LiveData<Boolean> loading, int fieldId) {
        boolean variableSet = true;
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return variableSet;
        }
        variableSet = false;
        return variableSet;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0)  {
        switch (sourceId) {
            // Source id 2 is mCallback2 on partialDebtView. The view model is read into a local
            // once, so a concurrent setViewModel cannot change it between the null check and the
            // call; a click with no view model does nothing.
            case 2: {
                // localize variables for thread safety
                boolean viewModelJavaLangObjectNull = false;
                NewPayDebtViewModel viewModel = mViewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.selectButton(SelectedAmount.PARTIAL_DEBT);
                }
                break;
            }
            // Source id 1 is mCallback1 on totalDebtView and selects the total debt.
            case 1: {
                // localize variables for thread safety
                boolean viewModelJavaLangObjectNull = false;
                NewPayDebtViewModel viewModel = mViewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.selectButton(SelectedAmount.TOTAL_DEBT);
                }
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the lock, so changes that arrive while binding set
        // fresh bits for a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean boolean0 = false;
        SelectedAmount selectedAmount = null;
        LiveData<SelectedAmount> viewModelSelectedAmount = null;
        NewPayDebtViewModel viewModel = mViewModel;
        boolean viewModelHasAmountGetBooleanFalse = false;
        LiveData<Boolean> viewModelHasAmount = null;
        Boolean viewModelHasAmountGetBoolean = null;

        // 0xd is 0x1 | 0x4 | 0x8, so the selected amount is re-read when its LiveData changed, the
        // view model was replaced or everything was invalidated. Example: setViewModel sets 0x4,
        // which matches both 0xd and 0xe, so both values refresh but the 0x8 listener block is
        // skipped. A null value makes the partial-debt test false, which hides the edit field.
        if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.selectedAmount
                    viewModelSelectedAmount = viewModel.getSelectedAmountData();
                }
                // Re-registers slot 0 on every pass so observation follows the current LiveData,
                // including null when there is no view model.
                updateLiveDataRegistration(0, viewModelSelectedAmount);

                if (viewModelSelectedAmount != null) {
                    // read viewModel.selectedAmount.getValue()
                    selectedAmount = viewModelSelectedAmount.getValue();
                }

                // read viewModel.selectedAmount.getValue() == SelectedAmount.PARTIAL_DEBT
                boolean0 = (selectedAmount) == (SelectedAmount.PARTIAL_DEBT);
        }

        // 0xe is 0x2 | 0x4 | 0x8. safeUnbox turns a null has-amount value into false, so the edit
        // field stays deactivated until a value arrives.
        if ((dirtyFlags & 0xeL) != 0) {

                if (viewModel != null) {
                    // read viewModel.hasAmount
                    viewModelHasAmount = viewModel.getHasAmount();
                }
                updateLiveDataRegistration(1, viewModelHasAmount);

                if (viewModelHasAmount != null) {
                    // read viewModel.hasAmount.getValue()
                    viewModelHasAmountGetBoolean = viewModelHasAmount.getValue();
                }

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.hasAmount.getValue())
                viewModelHasAmountGetBooleanFalse = ViewDataBinding.safeUnbox(viewModelHasAmountGetBoolean);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            DebtPaymentBinding.setEditTextActivated(this.editText, viewModelHasAmountGetBooleanFalse);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            ViewBinding.setVisible(this.editText, boolean0);
            DebtPaymentBinding.setPartialDebtSelected(this.partialDebtView, selectedAmount);
            DebtPaymentBinding.setTotalDebtSelected(this.totalDebtView, selectedAmount);
        }
        // Only the full-refresh bit attaches the click listeners, so they are set after
        // construction or invalidateAll, not on each data change.
        if ((dirtyFlags & 0x8L) != 0) {
            ViewBinding.setSingleClickListener(this.partialDebtView, this.mCallback2);
            ViewBinding.setSingleClickListener(this.totalDebtView, this.mCallback1);
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel id is accepted; any other id returns false and the value is ignored.
        if (BR.viewModel == variableId) {
            setViewModel((NewPayDebtViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
    /**
     * Stores the view model before setting 0x4, so the next executeBindings reads the new instance
     * and re-registers both LiveData slots.
     */
    @Override
    public void setViewModel(@Nullable NewPayDebtViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
                mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    /**
     * The 2 passed to super is the number of observed local fields, slots 0 and 1 in
     * onFieldChange.
     */
    private DebtPaymentFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (android.widget.EditText) bindings[3]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[5]
            );
        editText.setTag(null);
        mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        mboundView0.setTag(null);
        partialDebtView.setTag(null);
        totalDebtView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new ClickHandler(this, 1);
        // The ids 1 and 2 given to each ClickHandler are the sourceId values handled in
        // _internalCallbackOnClick.
        mCallback2 = new ClickHandler(this, 2);
        // Sets the full-refresh bit and requests the first rebind, which attaches the click
        // listeners.
        invalidateAll();
    }

}
