/*
 * Base binding for the pay-debt screen. It exposes the header and footer included bindings, the
 * amount and debt views, the root layout, the refresh layout and the pay button, plus a
 * NewPayDebtViewModel variable whose setter a concrete subclass provides.
 */
package unnamed;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.valvavan.rennenia.ui.views.slidebutton.OrderSwipeButton;
import com.rennenia.earnings.ui.payments.NewPayDebtViewModel;

public abstract class PayDebtBinding extends ViewDataBinding {
    /**
     * Null until assigned; this class never assigns it.
     */
    protected NewPayDebtViewModel viewModel;

    public final AmountView amountView;

    public final DebtView debtView;

    public final NewPayDebtBinding footerView;

    public final ConstraintLayout rootLayout;

    public final SwipeRefreshLayout refreshLayout;

    public final DebtPaymentBindingBase headerView;

    public final OrderSwipeButton payButton;

    /**
     * Every view passed in is kept, so the parameter order is the only thing that matches views to
     * fields.
     */
    protected PayDebtBinding(Object _bindingComponent, View _root, int _localFieldCount, DebtPaymentBindingBase headerView, AmountView amountView, OrderSwipeButton payButton, ConstraintLayout rootLayout, DebtView debtView, SwipeRefreshLayout refreshLayout, NewPayDebtBinding footerView){
        super(_bindingComponent, _root, _localFieldCount);
        this.headerView = headerView;
        this.amountView = amountView;
        this.payButton = payButton;
        this.rootLayout = rootLayout;
        this.debtView = debtView;
        this.refreshLayout = refreshLayout;
        this.footerView = footerView;
    }
    public abstract void setViewModel(NewPayDebtViewModel viewModel);

}
