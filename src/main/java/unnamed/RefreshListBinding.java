/*
 * Abstract data-binding base for a pull-to-refresh list layout. It holds the layout's button,
 * included toolbar binding, recycler view, swipe refresh layout and empty-state text.
 */
package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * All five references are set once in the constructor and never change. adapterHolder is a
 * ViewToolbarBinding rather than a view.
 */
public abstract class RefreshListBinding extends ViewDataBinding {
    public final Button button;
    /**
     * Views inside the toolbar are reached through this binding's own fields.
     */
    public final ViewToolbarBinding layoutToolbar;
    public final RecyclerView recyclerView;
    public final SwipeRefreshLayout refreshLayout;
    public final TextView emptyText;

    /**
     * Generated subclasses pass in the views they mapped, plus the count of local fields they
     * observe.
     */
    protected RefreshListBinding(Object bindingComponent, View root, int localFieldCount, Button button, ViewToolbarBinding layoutToolbar, RecyclerView recyclerView, SwipeRefreshLayout refreshLayout, TextView emptyText) {
        super(bindingComponent, root, localFieldCount);
        this.button = button;
        this.layoutToolbar = layoutToolbar;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.emptyText = emptyText;
    }
}
