/*
 * An abstract data-binding type for the pending-orders-by-rating screen layout. It holds the
 * included toolbar as a nested ViewToolbarBinding, the orders RecyclerView, and one bindable
 * PendingOrdersByRatingViewModel. Subclasses implement setViewModel. Callers create instances
 * through the static inflate and bind methods for activity_pending_orders_dy_rating.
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

import com.valvavan.rennenia.viewModels.support.PendingOrdersByRatingViewModel;
import com.valvavan.storekeeper.R;

/**
 * Binding base for activity_pending_orders_dy_rating.xml: the views and variables that its callers use.
 */
public abstract class PendingOrdersByRatingBinding extends ViewDataBinding {
  /**
   * This is the included toolbar layout's own binding rather than a plain view. Its rebinds and
   * lifecycle are driven from this binding's subclass.
   */
  @NonNull
  public final ViewToolbarBinding layoutToolbar;

  @NonNull
  public final RecyclerView ordersList;

  /**
   * getViewModel returns this field, which is null until a subclass sets it.
   */
  @Bindable
  protected PendingOrdersByRatingViewModel mViewModel;

  /**
   * Both children are stored as passed; the subclass gives them in this order, toolbar first.
   */
  protected PendingOrdersByRatingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewToolbarBinding layoutToolbar,
      RecyclerView ordersList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutToolbar = layoutToolbar;
    this.ordersList = ordersList;
  }

  public abstract void setViewModel(@Nullable PendingOrdersByRatingViewModel viewModel);

  @Nullable
  public PendingOrdersByRatingViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static PendingOrdersByRatingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, root only lends layout parameters, and the caller adds the view.
    return ViewDataBinding.<PendingOrdersByRatingBinding>inflateInternal(inflater, R.layout.activity_pending_orders_dy_rating, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PendingOrdersByRatingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root view gets no container layout parameters.
    return ViewDataBinding.<PendingOrdersByRatingBinding>inflateInternal(inflater, R.layout.activity_pending_orders_dy_rating, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  public static PendingOrdersByRatingBinding bind(@NonNull View view) {
    // The cast assumes the view came from activity_pending_orders_dy_rating.
    return (PendingOrdersByRatingBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_pending_orders_dy_rating);
  }
}
