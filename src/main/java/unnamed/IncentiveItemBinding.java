/*
 * Declares the typed handle for the incentive_item row layout. It holds six views, fixed at
 * construction: a toggle image, four text views and a nested order list. It also holds one
 * bindable IncentiveModel variable, whose setter the generated subclass supplies. Instances come
 * from the two inflate methods, which create the row, or from bind, which wraps a row already
 * inflated. Each call passes the default binding component, so the library selects the
 * implementation for incentive_item.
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

import com.valvavan.storekeeper.R;

import android.widget.ImageView;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding base for incentive_item.xml: the views and variables that its callers use.
 */
public abstract class IncentiveItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageViewToggle;

  @NonNull
  public final TextView textViewAmount;

  @NonNull
  public final TextView textViewReward;

  @NonNull
  public final TextView textViewCompletedOrders;

  @NonNull
  public final TextView textViewOrders;

  @NonNull
  public final RecyclerView recyclerViewOrders;

  /**
   * Holds the IncentiveModel last passed to setIncentive, and is read by getIncentive. It is null
   * until a model is set.
   */
  @Bindable
  protected IncentiveModel mIncentive;

  /**
   * The view arguments arrive in the order of the implementation's bindings array, indices 1 to 6.
   */
  protected IncentiveItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imageViewToggle, TextView textViewAmount, TextView textViewReward, TextView textViewCompletedOrders, TextView textViewOrders, RecyclerView recyclerViewOrders) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageViewToggle = imageViewToggle;
    this.textViewAmount = textViewAmount;
    this.textViewReward = textViewReward;
    this.textViewCompletedOrders = textViewCompletedOrders;
    this.textViewOrders = textViewOrders;
    this.recyclerViewOrders = recyclerViewOrders;
  }

  public abstract void setIncentive(@Nullable IncentiveModel incentive);

  @Nullable
  public IncentiveModel getIncentive() {
    return mIncentive;
  }

  @NonNull
  public static IncentiveItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The root parameter gives the row its layout parameters, for example from a RecyclerView
    // parent, even when attachToRoot is false.
    return ViewDataBinding.<IncentiveItemBinding>inflateInternal(inflater, R.layout.incentive_item, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static IncentiveItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the row's root gets no parent layout parameters.
    return ViewDataBinding.<IncentiveItemBinding>inflateInternal(inflater, R.layout.incentive_item, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  public static IncentiveItemBinding bind(@NonNull View view) {
    // The cast is valid only for a view inflated from incentive_item.
    return (IncentiveItemBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.incentive_item);
  }
}
