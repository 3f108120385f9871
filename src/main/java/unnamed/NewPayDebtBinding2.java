/*
 * Declares the shared shape of a binding that holds a linear container, a RecyclerView and a
 * SwipeRefreshLayout as public views, plus a view model field that concrete subclasses assign
 * through setViewModel.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.rennenia.earnings.ui.payments.NewPayDebtViewModel;

public abstract class NewPayDebtBinding2 extends ViewDataBinding {

    public final LinearLayout container;
    public final RecyclerView recyclerView;
    public final SwipeRefreshLayout swipeRefresh;

    protected NewPayDebtViewModel viewModel;

    /**
     * localFieldCount is passed straight to ViewDataBinding as the number of observed fields.
     */
    protected NewPayDebtBinding2(Object bindingComponent, View root, int localFieldCount, LinearLayout container, RecyclerView recyclerView, SwipeRefreshLayout swipeRefresh) {
        super(bindingComponent, root, localFieldCount);
        this.container = container;
        this.recyclerView = recyclerView;
        this.swipeRefresh = swipeRefresh;
    }

    public abstract void setViewModel(final NewPayDebtViewModel viewModelFun);

}
