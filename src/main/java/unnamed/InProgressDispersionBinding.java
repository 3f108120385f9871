/*
 * Gives typed access to the in_progress_dispersion layout: a CheckoutCreditCardView above title,
 * subtitle and description texts, under a LinearLayout root. inflate inflates the layout detached,
 * adds it to the parent when asked, and passes it to bind. bind requires all four child views and
 * throws, naming the first one missing.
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

import android.widget.LinearLayout;
import android.widget.TextView;
import com.valvavan.picking.ui.views.checkout.CheckoutCreditCardView;

/**
 * View binding for in_progress_dispersion.xml: the views its callers use.
 */
public final class InProgressDispersionBinding implements ViewBinding {
  /**
   * bind casts the bound view to LinearLayout, so the layout's root must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckoutCreditCardView creditCardView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView descriptionText;

  private InProgressDispersionBinding(@NonNull LinearLayout rootView, @NonNull CheckoutCreditCardView creditCardView, @NonNull TextView titleText, @NonNull TextView subtitleText, @NonNull TextView descriptionText) {
    this.rootView = rootView;
    this.creditCardView = creditCardView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.descriptionText = descriptionText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InProgressDispersionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InProgressDispersionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Not attached here, so the returned view is the layout root and not the parent.
    View root = inflater.inflate(R.layout.in_progress_dispersion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InProgressDispersionBinding bind(@NonNull View rootView) {
    // The variable id holds the view id looked up last, reported if it is missing.
    int id;
    // creditCardView is looked up first, then the three texts; a break leaves id at the failing
    // view.
    missingId: {
      id = R.id.creditCardView;
      CheckoutCreditCardView creditCardView = ViewBindings.findChildViewById(rootView, id);
      if (creditCardView == null) {
        break missingId;
      }
      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }
      id = R.id.subtitleText;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }
      id = R.id.descriptionText;
      TextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }
      // All four views were found.
      return new InProgressDispersionBinding((LinearLayout) rootView, creditCardView, titleText, subtitleText, descriptionText);
    }
    // Turns the numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
