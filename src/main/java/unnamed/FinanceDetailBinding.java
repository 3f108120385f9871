/*
 * Data-binding holder for a finance detail layout with title, amount, date and status text views;
 * both inflate methods go through ViewDataBinding.inflateInternal with
 * LayoutIdentifiers.financeDetail, and setViewModel binds a FinanceDetailModelView.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.rennenia.earnings.modelsViews.finances.FinanceDetailModelView;

public abstract class FinanceDetailBinding extends ViewDataBinding {
    public final TextView amountView;
    public final TextView dateView;
    public final TextView statusView;
    public final TextView titleView;
    protected FinanceDetailModelView viewModel;

    public abstract void setViewModel(FinanceDetailModelView financeDetailModelView);

    @Deprecated
    public static FinanceDetailBinding inflateWithComponent(LayoutInflater layoutInflater, Object obj) {
        // Inflates with no parent and without attaching, so the caller must add the root view
        // itself; obj is passed on as the binding component.
        return (FinanceDetailBinding) ViewDataBinding.inflateInternal(layoutInflater, LayoutIdentifiers.financeDetail, null, false, obj);
    }

    protected FinanceDetailBinding(Object component, View view, int id, ConstraintLayout rootLayout2, TextView titleView2, TextView amountView2, TextView dateView2, TextView statusView2) {
        super(component, view, id);
        this.titleView = titleView2;
        this.amountView = amountView2;
        this.dateView = dateView2;
        this.statusView = statusView2;
    }

    public static FinanceDetailBinding inflate(LayoutInflater layoutInflater) {
        // Passes DataBindingUtil's default component.
        return inflateWithComponent(layoutInflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
