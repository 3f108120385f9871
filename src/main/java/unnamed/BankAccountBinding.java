/*
 * Abstract data-binding holder for a bank account screen. It keeps references to the action
 * button, list, pull-to-refresh layout, root layout, empty-state text, title text and an included
 * toolbar binding. How a BankAccountViewModel reaches those views is left to a concrete subclass.
 */
package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.valvavan.rennenia.ui.views.VectorCompatTextView;
import com.valvavan.rennenia.viewModels.bankaccount.BankAccountViewModel;

public abstract class BankAccountBinding extends ViewDataBinding {
    public final Button actionButton;
    public final RecyclerView recyclerView;
    public final SwipeRefreshLayout refreshLayout;
    public final ConstraintLayout rootLayout;
    protected BankAccountViewModel bankAccountViewModel;
    public final TextView emptyText;
    public final VectorCompatTextView vectorTitleText;
    public final ViewToolbarBinding toolbar;

    protected BankAccountBinding(Object obj, View view, int i, Button button, FrameLayout frameLayout, ConstraintLayout constraintLayout, ViewToolbarBinding toolbar, RecyclerView recyclerView, SwipeRefreshLayout swipeRefreshLayout, TextView textView, VectorCompatTextView vectorCompatTextView) {
        super(obj, view, i);
        this.actionButton = button;
        this.rootLayout = constraintLayout;
        this.toolbar = toolbar;
        this.recyclerView = recyclerView;
        this.refreshLayout = swipeRefreshLayout;
        this.emptyText = textView;
        this.vectorTitleText = vectorCompatTextView;
    }

    /**
     * Declared abstract so the subclass supplies how a new view model is applied; the protected
     * bankAccountViewModel field is available to hold it.
     */
    public abstract void setViewModel(BankAccountViewModel bankAccountViewModel);
}
