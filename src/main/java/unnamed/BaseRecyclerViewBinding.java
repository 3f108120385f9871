/*
 * Holds the single RecyclerView of component_filter. The static methods either inflate that layout
 * with the default binding component or bind to a view already inflated from it.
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
 * Binding base for component_filter.xml: its views with ids and its variables. RecyclerViewBinding binds them.
 */
public abstract class BaseRecyclerViewBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Only the RecyclerView is passed on; this class declares no binding variables.
   */
  protected BaseRecyclerViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static BaseRecyclerViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<BaseRecyclerViewBinding>inflateInternal(inflater, R.layout.component_filter, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BaseRecyclerViewBinding inflate(@NonNull LayoutInflater inflater) {
    // There is no parent and nothing is attached, so the caller adds the root view itself.
    return ViewDataBinding.<BaseRecyclerViewBinding>inflateInternal(inflater, R.layout.component_filter, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  public static BaseRecyclerViewBinding bind(@NonNull View view) {
    // The view must be the root of component_filter.
    return (BaseRecyclerViewBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.component_filter);
  }
}
