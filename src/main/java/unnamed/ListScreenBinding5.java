/*
 * Abstract data binding that exposes a list screen's RecyclerView, SwipeRefreshLayout and Toolbar
 * as public final fields. These are assigned once in the constructor, after ViewDataBinding
 * receives the binding component, root view and local field count.
 */
package unnamed;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public abstract class ListScreenBinding5 extends ViewDataBinding {

    public final RecyclerView recyclerView;
    public final SwipeRefreshLayout swipeRefresh;
    public final Toolbar toolbar;

    protected ListScreenBinding5(Object _bindingComponent, View _root, int _localFieldCount
            , RecyclerView recyclerView, SwipeRefreshLayout swipeRefresh,
                                 Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.swipeRefresh = swipeRefresh;
        this.toolbar = toolbar;
    }
}
