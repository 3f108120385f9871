/*
 * Declares the list, toolbar and swipe-to-refresh views of activity_simple_list as fields, and
 * offers two inflate overloads plus bind, all using the default binding component. The layout has
 * no variables, so these views are configured in code through the fields.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valvavan.storekeeper.R;

/**
 * Binding base for activity_simple_list.xml: the views and variables that its callers use.
 */
public abstract class ActivitySimpleListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbar;

  /**
   * Set once in the constructor; no binding expression in the layout updates it.
   */
  @NonNull
  public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefresh;

  protected ActivitySimpleListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView,
      androidx.appcompat.widget.Toolbar toolbar,
      androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
    this.swipeRefresh = swipeRefresh;
  }

  @NonNull
  public static ActivitySimpleListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Inflates a new tree; with attachToRoot false, the result is not added to root.
    return ViewDataBinding.<ActivitySimpleListBinding>inflateInternal(inflater, R.layout.activity_simple_list, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySimpleListBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ActivitySimpleListBinding>inflateInternal(inflater, R.layout.activity_simple_list, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds views already inflated from activity_simple_list.
   */
  public static ActivitySimpleListBinding bind(@NonNull View view) {
    return (ActivitySimpleListBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_simple_list);
  }
}
