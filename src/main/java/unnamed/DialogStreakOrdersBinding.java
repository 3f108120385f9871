/*
 * Declares the four views of the streak-orders dialog that callers reach directly, and the static
 * ways to obtain a binding for that layout. Both inflate overloads go through inflateInternal with
 * the default binding component, which creates the concrete subclass. bind wraps a view that has
 * already been inflated from the same layout.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvavan.storekeeper.R;

/**
 * Binding base for dialog_streak_orders.xml: the views and variables that its callers use.
 */
public abstract class DialogStreakOrdersBinding extends ViewDataBinding {
  @NonNull
  public final View cancelButton;

  @NonNull
  public final TextView subtitleView;

  @NonNull
  public final TextView timerView;

  @NonNull
  public final TextView titleView;

  protected DialogStreakOrdersBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View cancelButton,
      TextView subtitleView,
      TextView timerView,
      TextView titleView) {
    // The base class receives only the field count; the view references below are assigned once
    // and are final.
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelButton = cancelButton;
    this.subtitleView = subtitleView;
    this.timerView = timerView;
    this.titleView = titleView;
  }

  @NonNull
  public static DialogStreakOrdersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<DialogStreakOrdersBinding>inflateInternal(inflater, R.layout.dialog_streak_orders, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogStreakOrdersBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and attachToRoot false, so the inflated root
    // is returned unattached.
    return ViewDataBinding.<DialogStreakOrdersBinding>inflateInternal(inflater, R.layout.dialog_streak_orders, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  public static DialogStreakOrdersBinding bind(@NonNull View view) {
    // The layout id tells the binder mapper which binding class to create for the given view.
    return (DialogStreakOrdersBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_streak_orders);
  }
}
