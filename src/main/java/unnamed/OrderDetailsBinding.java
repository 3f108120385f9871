/*
 * Exposes the ten views with ids of the auto-take dialog as final fields, set once by the subclass
 * constructor, plus a bindable bundle view model. The subclass implements setBundleModel. Callers
 * get an instance through the two inflate methods or bind, each using the default binding
 * component and the dialog_auto_take layout.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valvavan.storekeeper.R;

/**
 * Binding base for dialog_auto_take.xml: its views with ids and its variables. OrderDetailsBindingImpl binds them.
 */
public abstract class OrderDetailsBinding extends ViewDataBinding {
  @NonNull
  public final TextView buttonDetails;

  @NonNull
  public final Button takeButton;

  @NonNull
  public final LinearLayout details;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final LinearLayout orderInfo;

  @NonNull
  public final RecyclerView ordersRecycler;

  @NonNull
  public final TextView messageView;

  @NonNull
  public final TextView customerName;

  @NonNull
  public final TextView paymentMethodView;

  @NonNull
  public final TextView amountText;

  /**
   * Starts null. The subclass's setBundleModel stores into it and getViewModel returns it.
   */
  @Bindable
  protected OrderBundleViewModel viewModel;

  /**
   * The arguments after the local field count come in the same order as the fields and are
   * assigned one to one. The subclass must pass them in that order, since several share the
   * TextView and LinearLayout types and a swap would still compile.
   */
  protected OrderDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView buttonDetails,
      Button takeButton,
      LinearLayout details,
      ImageView backButton,
      LinearLayout orderInfo,
      RecyclerView ordersRecycler,
      TextView messageView,
      TextView customerName,
      TextView paymentMethodView,
      TextView amountText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonDetails = buttonDetails;
    this.takeButton = takeButton;
    this.details = details;
    this.backButton = backButton;
    this.orderInfo = orderInfo;
    this.ordersRecycler = ordersRecycler;
    this.messageView = messageView;
    this.customerName = customerName;
    this.paymentMethodView = paymentMethodView;
    this.amountText = amountText;
  }

  public abstract void setBundleModel(@Nullable OrderBundleViewModel viewModel);

  @Nullable
  public OrderBundleViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static OrderDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<OrderDetailsBinding>inflateInternal(inflater, R.layout.dialog_auto_take, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static OrderDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, so the caller adds the root to a window or container
    // itself.
    return ViewDataBinding.<OrderDetailsBinding>inflateInternal(inflater, R.layout.dialog_auto_take, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  public static OrderDetailsBinding bind(@NonNull View view) {
    return (OrderDetailsBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_auto_take);
  }
}
