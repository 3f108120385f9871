package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.rennenia.earnings.ui.payments.NewPayDebtViewModel;
import com.valvavan.storekeeper.R;

/**
 * Binding of fragment_amount_debt_payment: the amount field and the footer action. The view model
 * is only held; the fragment drives the views itself.
 */
public class FragmentAmountDebtPaymentBinding extends ViewDataBinding {

    /** The amount block and its field. */
    public static final class AmountContainer {
        public final LinearLayout root;
        public final EditText editTextAmount;

        AmountContainer(LinearLayout root, EditText editTextAmount) {
            this.root = root;
            this.editTextAmount = editTextAmount;
        }
    }

    /** The footer and its action button. */
    public static final class Footer {
        public final LinearLayout root;
        public final Button actionButton;

        Footer(LinearLayout root, Button actionButton) {
            this.root = root;
            this.actionButton = actionButton;
        }
    }

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slot 0 is the root; the constructor reads slots 1 to 4.
        sViewsWithIds.put(R.id.amount_container, 1);
        sViewsWithIds.put(R.id.edit_text_amount, 2);
        sViewsWithIds.put(R.id.footer_view, 3);
        sViewsWithIds.put(R.id.action_button, 4);
    }

    public final AmountContainer amountContainer;

    public final Footer footerView;

    @Nullable
    protected NewPayDebtViewModel mViewModel;

    public FragmentAmountDebtPaymentBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private FragmentAmountDebtPaymentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.amountContainer = new AmountContainer((LinearLayout) bindings[1], (EditText) bindings[2]);
        this.footerView = new Footer((LinearLayout) bindings[3], (Button) bindings[4]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void setViewModel(@Nullable NewPayDebtViewModel viewModel) {
        this.mViewModel = viewModel;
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
        return false;
    }

    @Override
    public void invalidateAll() {
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
