package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.rennenia.earnings.modelsViews.debtPayment.BarcodeView;
import com.rennenia.earnings.ui.payments.NewPayDebtViewModel;
import com.valvavan.storekeeper.R;

/**
 * Binding of fragment_amount_debt_payment: the courier's debt, the amount block (item_debt_payment_amount: total or
 * partial debt and the amount field), and the footer, whose pay button asks the view model for the payment code of the
 * chosen amount once there is an amount and the collector can give a code; the code received is shown under it.
 */
public class FragmentAmountDebtPaymentBinding extends ViewDataBinding {

    /** The amount block and its field. */
    public static final class AmountContainer {
        public final LinearLayout root;
        public final EditText editTextAmount;
        /** The total-or-partial choice around the field. */
        public final DebtPaymentFragmentBinding debtAmount;

        AmountContainer(LinearLayout root, DebtPaymentFragmentBinding debtAmount) {
            this.root = root;
            this.debtAmount = debtAmount;
            this.editTextAmount = debtAmount.editText;
        }
    }

    /** The footer: its action (a tip), the pay button and the code received. */
    public static final class Footer {
        public final LinearLayout root;
        public final Button actionButton;
        public final Button payButton;
        public final TextView codeText;

        Footer(LinearLayout root, Button actionButton, Button payButton, TextView codeText) {
            this.root = root;
            this.actionButton = actionButton;
            this.payButton = payButton;
            this.codeText = codeText;
        }
    }

    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(9);
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slot 0 is the root; the amount block's binding is slot 5, the pay button, code and debt texts are tagged.
        sIncludes.setIncludes(1, new String[]{"item_debt_payment_amount"}, new int[]{5}, new int[]{R.layout.item_debt_payment_amount});
        sViewsWithIds.put(R.id.footer_view, 3);
        sViewsWithIds.put(R.id.action_button, 4);
    }

    public final AmountContainer amountContainer;

    public final Footer footerView;

    /** The courier's total debt. */
    private final TextView debtText;

    @Nullable
    protected NewPayDebtViewModel mViewModel;

    /** Whether the view model can pay now (a code is available, nothing loading), asked once per view model. */
    @Nullable
    private LiveData<Boolean> canPay;

    /** Whether the views wait for a pass (something they show changed). */
    private boolean dirty = true;

    public FragmentAmountDebtPaymentBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private FragmentAmountDebtPaymentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 5);
        this.amountContainer = new AmountContainer((LinearLayout) bindings[1], (DebtPaymentFragmentBinding) bindings[5]);
        this.footerView = new Footer((LinearLayout) bindings[3], (Button) bindings[4], (Button) bindings[6], (TextView) bindings[7]);
        this.debtText = (TextView) bindings[8];
        ((View) bindings[0]).setTag(null);
        amountContainer.root.setTag(null);
        footerView.payButton.setTag(null);
        footerView.codeText.setTag(null);
        debtText.setTag(null);
        footerView.payButton.setOnClickListener(v -> {
            if (mViewModel != null) {
                mViewModel.requestPayDebtCode();
            }
        });
        setContainedBinding(amountContainer.debtAmount);
        setRootTag(root);
        invalidateAll();
    }

    public void setViewModel(@Nullable NewPayDebtViewModel viewModel) {
        this.mViewModel = viewModel;
        this.canPay = viewModel == null ? null : viewModel.getCanPay();
        amountContainer.debtAmount.setViewModel(viewModel);
        dirty = true;
        notifyPropertyChanged(BR.viewModel);
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        amountContainer.debtAmount.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.viewModel == variableId) {
            setViewModel((NewPayDebtViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        return dirty || amountContainer.debtAmount.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        dirty = true;
        amountContainer.debtAmount.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        dirty |= fieldId == BR._all;
        return fieldId == BR._all;
    }

    @Override
    protected void executeBindings() {
        dirty = false;
        NewPayDebtViewModel viewModel = mViewModel;
        LiveData<String> amount = viewModel == null ? null : viewModel.getAmountText();
        LiveData<Boolean> hasAmount = viewModel == null ? null : viewModel.getHasAmount();
        LiveData<BarcodeView> barcode = viewModel == null ? null : viewModel.getBarcode();
        LiveData<Boolean> barcodeVisible = viewModel == null ? null : viewModel.getBarcodeVisible();
        updateLiveDataRegistration(0, hasAmount);
        updateLiveDataRegistration(1, canPay);
        updateLiveDataRegistration(2, barcode);
        updateLiveDataRegistration(3, amount);
        updateLiveDataRegistration(4, barcodeVisible);
        debtText.setText(amount == null ? null : amount.getValue());
        footerView.payButton.setEnabled(hasAmount != null && safeUnbox(hasAmount.getValue())
            && canPay != null && safeUnbox(canPay.getValue()));
        BarcodeView code = barcode == null ? null : barcode.getValue();
        boolean showCode = barcodeVisible != null && safeUnbox(barcodeVisible.getValue()) && code != null;
        footerView.codeText.setVisibility(showCode ? View.VISIBLE : View.GONE);
        footerView.codeText.setText(showCode ? code.getCode() : null);
        ViewDataBinding.executeBindingsOn(amountContainer.debtAmount);
    }
}
