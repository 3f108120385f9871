/*
 * Holds final references to the five id'd views of the route-rejection selector layout and offers
 * static inflate and bind factories. Each factory hands the layout id and the default
 * DataBindingComponent to the library, which creates the concrete binding. That subclass passes
 * its resolved views to the protected constructor.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valvavan.storekeeper.R;

/**
 * Binding base for fragment_route_rejection_selector.xml: its views with ids and its variables. RegisterOptionsBinding binds them.
 */
public abstract class FragmentRouteRejectionSelectorBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonConfirm;

  @NonNull
  public final Button buttonBack;

  @NonNull
  public final RelativeLayout paymentMethod;

  @NonNull
  public final RecyclerView recyclerViewReasons;

  @NonNull
  public final TextView textViewSelectorTitle;

  /**
   * Fields are assigned in the order the subclass passes them; buttonConfirm and buttonBack share
   * a type, so swapped arguments would still compile and bind the wrong view.
   */
  protected FragmentRouteRejectionSelectorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button buttonConfirm,
      Button buttonBack,
      RelativeLayout paymentMethod,
      RecyclerView recyclerViewReasons,
      TextView textViewSelectorTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonConfirm = buttonConfirm;
    this.buttonBack = buttonBack;
    this.paymentMethod = paymentMethod;
    this.recyclerViewReasons = recyclerViewReasons;
    this.textViewSelectorTitle = textViewSelectorTitle;
  }

  @NonNull
  public static FragmentRouteRejectionSelectorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // When root is given, attachToRoot decides whether the inflated layout is added to it or root
    // only supplies layout parameters.
    return ViewDataBinding.<FragmentRouteRejectionSelectorBinding>inflateInternal(inflater, R.layout.fragment_route_rejection_selector, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentRouteRejectionSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment.
    return ViewDataBinding.<FragmentRouteRejectionSelectorBinding>inflateInternal(inflater, R.layout.fragment_route_rejection_selector, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  public static FragmentRouteRejectionSelectorBinding bind(@NonNull View view) {
    // The cast assumes view is the root of a fragment_route_rejection_selector layout.
    return (FragmentRouteRejectionSelectorBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_route_rejection_selector);
  }
}
