/*
 * Holds typed references to the four views of view_report_billing_dispersion that callers use,
 * plus its LinearLayout root. Both inflate methods end in bind. bind looks each view up by id in a
 * fixed order and builds the binding only when all four are found. The first missing view stops
 * the lookup and is reported by resource name in a NullPointerException.
 */
package com.valvavan.picking.databinding;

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
import android.widget.TextView;
import com.valvavan.picking.ui.views.checkout.CheckoutCreditCardView;

/**
 * View binding for view_report_billing_dispersion.xml: the views its callers use.
 */
public final class ViewReportBillingDispersionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckoutCreditCardView creditCardView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView billText;

  @NonNull
  public final Button buttonReportBill;

  /**
   * Private, so instances come from bind alone, and every field is therefore non-null.
   */
  private ViewReportBillingDispersionBinding(@NonNull LinearLayout rootView, @NonNull CheckoutCreditCardView creditCardView, @NonNull TextView titleText, @NonNull TextView billText, @NonNull Button buttonReportBill) {
    this.rootView = rootView;
    this.creditCardView = creditCardView;
    this.titleText = titleText;
    this.billText = billText;
    this.buttonReportBill = buttonReportBill;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewReportBillingDispersionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewReportBillingDispersionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating with false returns the layout's own root rather than the parent, so bind gets that
    // root, while the parent still supplies layout params. When attachToParent is true, parent
    // must be non-null for addView.
    View root = inflater.inflate(R.layout.view_report_billing_dispersion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewReportBillingDispersionBinding bind(@NonNull View rootView) {
    // The variable id holds the view id looked up last, reported if it is missing.
    int id;
    missingId: {
      id = R.id.creditCardView;
      // findChildViewById searches below rootView. The lookup order decides which id is reported:
      // with both titleText and billText absent, titleText is the one named.
      CheckoutCreditCardView creditCardView = ViewBindings.findChildViewById(rootView, id);
      if (creditCardView == null) {
        break missingId;
      }
      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }
      id = R.id.billText;
      TextView billText = ViewBindings.findChildViewById(rootView, id);
      if (billText == null) {
        break missingId;
      }
      id = R.id.buttonReportBill;
      Button buttonReportBill = ViewBindings.findChildViewById(rootView, id);
      if (buttonReportBill == null) {
        break missingId;
      }
      // The cast assumes the layout's root is a LinearLayout. Any other root type throws
      // ClassCastException.
      return new ViewReportBillingDispersionBinding((LinearLayout) rootView, creditCardView, titleText, billText, buttonReportBill);
    }
    // Reached only through a break, so id is the first view not found. getResourceName turns it
    // into a package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
