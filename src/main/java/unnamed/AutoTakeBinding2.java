/*
 * Declares the data-binding base for the fragment_new_turbo_auto_take layout. It keeps final
 * references to a button, a chip, a header view and two text views, plus two protected variables:
 * a view model and an auto-take flag. Their setters are abstract and left to a concrete subclass.
 * Callers get an instance through the static inflate methods, which have the data-binding runtime
 * inflate that layout and cast the result to this type.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.chip.Chip;
import com.valvavan.rennenia.ui.views.HeaderNotifyTurbo;
import com.valvavan.rennenia.viewModels.order.AutoTakeOrderViewModel;
import com.valvavan.storekeeper.R;

public abstract class AutoTakeBinding2 extends ViewDataBinding {
  public final Button confirmButton;

  public final Chip statusChip;

  public final HeaderNotifyTurbo headerNotify;

  public final TextView titleText;

  public final TextView subtitleText;

  protected AutoTakeOrderViewModel mViewModel;

  /**
   * Protected, so only subclasses or code in this package can write it; unlike mViewModel it has
   * no getter here.
   */
  protected Boolean mAutoTakeEnabled;

  protected AutoTakeBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      Button confirmButton, Chip statusChip, HeaderNotifyTurbo headerNotify,
      ImageView imageView4, ImageView imageView5, ConstraintLayout layoutProgressRipple,
      ConstraintLayout layoutProgressRipple2, LinearLayout rippleContainer,
      FragmentContainerView turboOrdersContainer, ConstraintLayout turboProgressRipple,
      ConstraintLayout turboProgressRipple2, ScrollView ordersScroll, TextView statsText,
      TextView titleText, TextView subtitleText) {
    // ViewDataBinding receives the binding component, root view and local field count before the
    // view fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmButton = confirmButton;
    this.statusChip = statusChip;
    this.headerNotify = headerNotify;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  public abstract void setViewModel(AutoTakeOrderViewModel viewModel);

  public AutoTakeOrderViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setAutoTakeEnabled(Boolean enabled);

  public static AutoTakeBinding2 inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the component DataBindingUtil currently holds
    // as its default.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AutoTakeBinding2 inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // The cast succeeds only when the runtime maps this layout id to a subclass of
    // AutoTakeBinding2; otherwise it throws ClassCastException.
    return (AutoTakeBinding2) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_new_turbo_auto_take, root, attachToRoot, component);
  }
}
