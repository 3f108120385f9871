/*
 * Declares the typed handle to the six views of the in-progress cash layout and the static entry
 * points that create it. Both inflate overloads and bind go through the data binding library with
 * its default component, which supplies the concrete subclass for this layout. Callers then read
 * the public final view fields, which the subclass's constructor fills once.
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
 * Binding base for view_in_progress_cash.xml: the views and variables that its callers use.
 */
public abstract class ItemInProgressCashBinding extends ViewDataBinding {
  @NonNull
  public final TextView alertText;

  @NonNull
  public final TextView changePaymentText;

  @NonNull
  public final View instructionIconOne;

  @NonNull
  public final TextView priceFrame;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView proceedText;

  /**
   * _localFieldCount is the number of observable fields the subclass watches. The view arguments
   * are stored as given, in parameter order.
   */
  protected ItemInProgressCashBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView alertText,
      TextView changePaymentText,
      View instructionIconOne,
      TextView priceFrame,
      TextView priceText,
      TextView proceedText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.alertText = alertText;
    this.changePaymentText = changePaymentText;
    this.instructionIconOne = instructionIconOne;
    this.priceFrame = priceFrame;
    this.priceText = priceText;
    this.proceedText = proceedText;
  }

  @NonNull
  public static ItemInProgressCashBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Inflates view_in_progress_cash and wraps it. With attachToRoot false the new view is not
    // added to root, which then only supplies layout parameters.
    return ViewDataBinding.<ItemInProgressCashBinding>inflateInternal(inflater, R.layout.view_in_progress_cash, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemInProgressCashBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return ViewDataBinding.<ItemInProgressCashBinding>inflateInternal(inflater, R.layout.view_in_progress_cash, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  public static ItemInProgressCashBinding bind(@NonNull View view) {
    // Wraps a view already inflated from view_in_progress_cash and casts the result to this type.
    return (ItemInProgressCashBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.view_in_progress_cash);
  }
}
