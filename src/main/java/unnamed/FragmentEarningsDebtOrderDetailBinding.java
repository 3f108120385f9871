/*
 * Exposes the earnings debt order detail layout's three id'd views as public final fields. It
 * offers static factories that either inflate that layout or wrap a view already inflated from it.
 * The inflate overloads go through ViewDataBinding.inflateInternal and bind goes through
 * ViewDataBinding.bind, each with DataBindingUtil's default component. The library then builds the
 * concrete subclass, which hands the views it found to the protected constructor.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvavan.components.ui.debtFlow.OrderFinishedDebtDetailItemCompose;
import com.valvavan.storekeeper.R;

/**
 * Binding base for fragment_earnings_debt_order_detail.xml: the views and variables that its callers use.
 */
public abstract class FragmentEarningsDebtOrderDetailBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonAccept;

  @NonNull
  public final OrderFinishedDebtDetailItemCompose courierUnreadMessagesUtil;

  @NonNull
  public final TextView paymentMethod;

  /**
   * Only stores the views a subclass located in the inflated tree; _localFieldCount is how many
   * observable fields that subclass tracks.
   */
  protected FragmentEarningsDebtOrderDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button buttonAccept,
      OrderFinishedDebtDetailItemCompose courierUnreadMessagesUtil,
      TextView paymentMethod) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonAccept = buttonAccept;
    this.courierUnreadMessagesUtil = courierUnreadMessagesUtil;
    this.paymentMethod = paymentMethod;
  }

  @NonNull
  public static FragmentEarningsDebtOrderDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout parameters and the caller must add
    // getRoot() to a hierarchy itself.
    return ViewDataBinding.<FragmentEarningsDebtOrderDetailBinding>inflateInternal(inflater, R.layout.fragment_earnings_debt_order_detail, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentEarningsDebtOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent at all, so the caller attaches getRoot() wherever it is needed.
    return ViewDataBinding.<FragmentEarningsDebtOrderDetailBinding>inflateInternal(inflater, R.layout.fragment_earnings_debt_order_detail, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  public static FragmentEarningsDebtOrderDetailBinding bind(@NonNull View view) {
    // The cast assumes view was inflated from this layout; the returned binding's fields point
    // into that existing tree.
    return (FragmentEarningsDebtOrderDetailBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_earnings_debt_order_detail);
  }
}
