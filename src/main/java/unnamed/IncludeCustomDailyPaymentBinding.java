/*
 * Wraps the include_custom_daily_payment layout, a LinearLayout root holding one required button.
 * Both inflate methods end in bind, which finds the button by id. If the button is found, bind
 * returns the binding; if not, it throws a NullPointerException with the missing id's resource
 * name.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valvavan.storekeeper.R;

import android.widget.Button;
import android.widget.LinearLayout;

/**
 * View binding for include_custom_daily_payment.xml: the views its callers use.
 */
public final class IncludeCustomDailyPaymentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buttonCustomDailyPayment;

  private IncludeCustomDailyPaymentBinding(@NonNull LinearLayout rootView, @NonNull Button buttonCustomDailyPayment) {
    this.rootView = rootView;
    this.buttonCustomDailyPayment = buttonCustomDailyPayment;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeCustomDailyPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeCustomDailyPaymentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attach false makes the call return the layout's own root, which bind needs.
    // addView attaches it afterwards if requested.
    View root = inflater.inflate(R.layout.include_custom_daily_payment, parent, false);
    if (attachToParent) {
      // Throws a NullPointerException when attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeCustomDailyPaymentBinding bind(@NonNull View rootView) {
    // The variable id holds the view id looked up last, reported if it is missing.
    int id;
    missingId: {
      id = R.id.buttonCustomDailyPayment;
      // Searches only the descendants of rootView for the button.
      Button buttonCustomDailyPayment = ViewBindings.findChildViewById(rootView, id);
      if (buttonCustomDailyPayment == null) {
        break missingId;
      }
      // The cast fails with ClassCastException if rootView is not a LinearLayout.
      return new IncludeCustomDailyPaymentBinding((LinearLayout) rootView, buttonCustomDailyPayment);
    }
    // Because the button is the only lookup, reaching this line always means
    // buttonCustomDailyPayment was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
