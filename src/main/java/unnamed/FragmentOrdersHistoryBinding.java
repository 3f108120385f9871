/*
 * Exposes the orders history layout's single list view and lets the data binding library inflate
 * or map that layout into this binding. The constructor only stores the list that a subclass
 * passes in.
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
 * Binding base for fragment_orders_history.xml: its views with ids and its variables. RecyclerBinding binds them.
 */
public abstract class FragmentOrdersHistoryBinding extends ViewDataBinding {
  /**
   * The only view with an id that callers get from this binding.
   */
  @NonNull
  public final RecyclerView recyclerViewOrders;

  protected FragmentOrdersHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerViewOrders) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerViewOrders = recyclerViewOrders;
  }

  @NonNull
  public static FragmentOrdersHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true the layout's root is added to root; otherwise root only lends layout
    // parameters.
    return ViewDataBinding.<FragmentOrdersHistoryBinding>inflateInternal(inflater, R.layout.fragment_orders_history, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentOrdersHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<FragmentOrdersHistoryBinding>inflateInternal(inflater, R.layout.fragment_orders_history, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  public static FragmentOrdersHistoryBinding bind(@NonNull View view) {
    // The view must come from fragment_orders_history. The cast relies on the library returning
    // this binding type for that id.
    return (FragmentOrdersHistoryBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_orders_history);
  }
}
