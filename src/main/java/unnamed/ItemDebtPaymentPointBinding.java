/*
 * Plain view binding for item_debt_payment_point: it inflates the layout, then finds an image, a
 * text and a button under the LinearLayout root. bind checks them in that order and throws on the
 * first one that is absent, so a returned instance holds all three views. inflate adds the view to
 * the parent before binding, and only when the caller asks.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * View binding for item_debt_payment_point.xml: the views its callers use.
 */
public final class ItemDebtPaymentPointBinding implements ViewBinding {
  /**
   * Private, unlike the view fields; callers reach it through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView debtPaymentPointImage;

  @NonNull
  public final TextView debtPaymentPointText;

  @NonNull
  public final Button buttonDebtPayment;

  private ItemDebtPaymentPointBinding(@NonNull LinearLayout rootView, @NonNull ImageView debtPaymentPointImage, @NonNull TextView debtPaymentPointText, @NonNull Button buttonDebtPayment) {
    this.rootView = rootView;
    this.debtPaymentPointImage = debtPaymentPointImage;
    this.debtPaymentPointText = debtPaymentPointText;
    this.buttonDebtPayment = buttonDebtPayment;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDebtPaymentPointBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false).
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDebtPaymentPointBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates with attach false so the inflater returns the layout's own root, then adds it on
    // the next lines if asked.
    View root = inflater.inflate(R.layout.item_debt_payment_point, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true, or this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDebtPaymentPointBinding bind(@NonNull View rootView) {
    // The variable id holds the view id looked up last, reported if it is missing.
    int id;
    // Any lookup that returns null breaks out of this block to the exception path.
    missingId: {
      id = R.id.debtPaymentPointImage;
      ImageView debtPaymentPointImage = ViewBindings.findChildViewById(rootView, id);
      if (debtPaymentPointImage == null) {
        break missingId;
      }
      id = R.id.debtPaymentPointText;
      TextView debtPaymentPointText = ViewBindings.findChildViewById(rootView, id);
      if (debtPaymentPointText == null) {
        break missingId;
      }
      id = R.id.buttonDebtPayment;
      Button buttonDebtPayment = ViewBindings.findChildViewById(rootView, id);
      if (buttonDebtPayment == null) {
        break missingId;
      }
      // Casts the root to LinearLayout; a different root type throws ClassCastException.
      return new ItemDebtPaymentPointBinding((LinearLayout) rootView, debtPaymentPointImage, debtPaymentPointText, buttonDebtPayment);
    }
    // Looks up the resource name of the id that failed for the exception message. For example,
    // this is the button's id when only the button is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
