/*
 * Abstract data binding for a finance summary layout. It holds three views and a
 * FinanceSummaryModelView, leaves setModel to a subclass, and inflates the layout through the
 * default binding component.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.rennenia.earnings.modelsViews.finances.FinanceSummaryModelView;
import com.rennenia.perfomance.views.VectorCompatTextView;

public abstract class FinanceSummaryBinding extends ViewDataBinding {

    public final ConstraintLayout rootLayout;
    public final TextView summaryText;
    public final VectorCompatTextView balanceText;

    /**
     * Protected so that a subclass's setModel can store the model that getModel returns.
     */
    protected FinanceSummaryModelView model;

    protected FinanceSummaryBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ConstraintLayout rootLayout, TextView summaryText, VectorCompatTextView balanceText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.summaryText = summaryText;
        this.balanceText = balanceText;
    }

    public abstract void setModel(FinanceSummaryModelView model);

    public FinanceSummaryModelView getModel() {
        return model;
    }

    public static FinanceSummaryBinding inflate(LayoutInflater inflater) {
        return inflateInternal(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FinanceSummaryBinding inflateInternal(LayoutInflater inflater, Object component) {
        // Inflates with no parent and attachToParent false, so the caller must add the returned
        // binding's root view to a hierarchy.
        return (FinanceSummaryBinding) ViewDataBinding.inflateInternal(inflater, LayoutIdentifiers.financeSummary, null, false,
                component);
    }
}
