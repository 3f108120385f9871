/*
 * Exposes the new-order-flow layout's RecyclerView and an untyped, bindable view model slot, with
 * static inflate and bind factories keyed to that layout. getViewModel returns whatever the
 * subclass's setViewModel last stored, or null if nothing was stored.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valvavan.storekeeper.R;

/**
 * Binding base for fragment_home_new_order_flow.xml: the views and variables that its callers use.
 */
public abstract class FragmentHomeNewOrderFlowBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView buttonList;

  @Bindable
  protected Object mViewModel;

  protected FragmentHomeNewOrderFlowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView buttonList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonList = buttonList;
  }

  /**
   * Implementations decide whether storing a value also schedules a rebind.
   */
  public abstract void setViewModel(@Nullable Object viewModel);

  @Nullable
  public Object getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentHomeNewOrderFlowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<FragmentHomeNewOrderFlowBinding>inflateInternal(inflater, R.layout.fragment_home_new_order_flow, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentHomeNewOrderFlowBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the caller must add getRoot() to a hierarchy.
    return ViewDataBinding.<FragmentHomeNewOrderFlowBinding>inflateInternal(inflater, R.layout.fragment_home_new_order_flow, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  public static FragmentHomeNewOrderFlowBinding bind(@NonNull View view) {
    return (FragmentHomeNewOrderFlowBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_home_new_order_flow);
  }
}
