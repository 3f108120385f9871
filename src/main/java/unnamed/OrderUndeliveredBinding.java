/*
 * Declares typed handles for the undelivered-order layout and its one bindable variable, a
 * LiveSupportViewModel. The generated subclass fills the ten view fields through the protected
 * constructor and implements setViewModel. Callers get an instance through one of the static
 * inflate overloads, or through bind on an existing view, all of which use the default
 * DataBindingComponent. getViewModel returns whatever setViewModel last stored, or null before the
 * first call.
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

import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.core.widget.NestedScrollView;
import com.valvavan.rennenia.viewModels.support.live.LiveSupportViewModel;

/**
 * Binding base for fragment_order_undelivered.xml: the views and variables that its callers use.
 */
public abstract class OrderUndeliveredBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonContactClient;

  @NonNull
  public final TextView cancelTextView;

  @NonNull
  public final LinearLayout clContentTimeAndDate;

  @NonNull
  public final LinearLayout containerOrderUndeliveredBottomActions;

  @NonNull
  public final LinearLayout layoutOptions;

  /**
   * Typed as a plain View, so callers get no widget-specific methods on it.
   */
  @NonNull
  public final View notDeliveredOrderFound;

  @NonNull
  public final NestedScrollView scrollViewOrderUndelivered;

  @NonNull
  public final TextView timeLeftTextView;

  @NonNull
  public final TextView tvCurrentDate;

  @NonNull
  public final TextView tvDate;

  /**
   * Holds the variable set through setViewModel and read back by getViewModel.
   */
  @Bindable
  protected LiveSupportViewModel mViewModel;

  /**
   * The view arguments are stored in the final fields exactly as given, in declaration order, and
   * _localFieldCount is passed through to ViewDataBinding unchanged.
   */
  protected OrderUndeliveredBinding(Object _bindingComponent, View _root, int _localFieldCount, Button buttonContactClient, TextView cancelTextView, LinearLayout clContentTimeAndDate, LinearLayout containerOrderUndeliveredBottomActions, LinearLayout layoutOptions, View notDeliveredOrderFound, NestedScrollView scrollViewOrderUndelivered, TextView timeLeftTextView, TextView tvCurrentDate, TextView tvDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonContactClient = buttonContactClient;
    this.cancelTextView = cancelTextView;
    this.clContentTimeAndDate = clContentTimeAndDate;
    this.containerOrderUndeliveredBottomActions = containerOrderUndeliveredBottomActions;
    this.layoutOptions = layoutOptions;
    this.notDeliveredOrderFound = notDeliveredOrderFound;
    this.scrollViewOrderUndelivered = scrollViewOrderUndelivered;
    this.timeLeftTextView = timeLeftTextView;
    this.tvCurrentDate = tvCurrentDate;
    this.tvDate = tvDate;
  }

  /**
   * The subclass implements this by storing the model, marking the binding dirty and scheduling a
   * rebind.
   */
  public abstract void setViewModel(@Nullable LiveSupportViewModel viewModel);

  @Nullable
  public LiveSupportViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static OrderUndeliveredBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // When root is given, it supplies layout params for the inflated view; with attachToRoot set,
    // the view is also added to it.
    return ViewDataBinding.<OrderUndeliveredBinding>inflateInternal(inflater, R.layout.fragment_order_undelivered, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static OrderUndeliveredBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching, so no parent layout params
    // are applied.
    return ViewDataBinding.<OrderUndeliveredBinding>inflateInternal(inflater, R.layout.fragment_order_undelivered, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  public static OrderUndeliveredBinding bind(@NonNull View view) {
    // Looks up the binding for a view already inflated from this layout; the cast relies on the
    // layout id passed here.
    return (OrderUndeliveredBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_order_undelivered);
  }
}
