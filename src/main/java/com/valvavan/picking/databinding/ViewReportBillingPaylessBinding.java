/*
 * Holds typed references to the six views of view_report_billing_payless that callers use, plus
 * its ConstraintLayout root. The inflate overloads inflate the layout detached, attach it on
 * request and hand the root to bind. bind finds each view by id in turn and builds the binding
 * only when all six are present. Otherwise it names the first absent id in a NullPointerException.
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
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

/**
 * View binding for view_report_billing_payless.xml: the views its callers use.
 */
public final class ViewReportBillingPaylessBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView textViewPaylessToggleCode;

  @NonNull
  public final ImageView imageViewPaylessCode;

  /**
   * A ConstraintLayout Group carries no content of its own. Its visibility is applied to the views
   * it references, so one setVisibility call shows or hides them together.
   */
  @NonNull
  public final Group groupCodeValid;

  @NonNull
  public final TextView codeText;

  @NonNull
  public final Button buttonReportBill;

  @NonNull
  public final TextView paymentSuccessText;

  /**
   * Only bind calls this, after every lookup has succeeded, so no field is ever null.
   */
  private ViewReportBillingPaylessBinding(@NonNull ConstraintLayout rootView, @NonNull TextView textViewPaylessToggleCode, @NonNull ImageView imageViewPaylessCode, @NonNull Group groupCodeValid, @NonNull TextView codeText, @NonNull Button buttonReportBill, @NonNull TextView paymentSuccessText) {
    this.rootView = rootView;
    this.textViewPaylessToggleCode = textViewPaylessToggleCode;
    this.imageViewPaylessCode = imageViewPaylessCode;
    this.groupCodeValid = groupCodeValid;
    this.codeText = codeText;
    this.buttonReportBill = buttonReportBill;
    this.paymentSuccessText = paymentSuccessText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewReportBillingPaylessBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a root with no parent and no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewReportBillingPaylessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing false makes inflate return the layout root itself, not the parent, which bind needs.
    // Attaching then happens through addView, and that requires a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.view_report_billing_payless, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewReportBillingPaylessBinding bind(@NonNull View rootView) {
    // The variable id holds the view id looked up last, reported if it is missing.
    int id;
    missingId: {
      id = R.id.textViewPaylessToggleCode;
      // The six lookups run in declaration order. If imageViewPaylessCode is absent, the lookup
      // stops there, and that id is named even when later views are also missing.
      TextView textViewPaylessToggleCode = ViewBindings.findChildViewById(rootView, id);
      if (textViewPaylessToggleCode == null) {
        break missingId;
      }
      id = R.id.imageViewPaylessCode;
      ImageView imageViewPaylessCode = ViewBindings.findChildViewById(rootView, id);
      if (imageViewPaylessCode == null) {
        break missingId;
      }
      id = R.id.groupCodeValid;
      Group groupCodeValid = ViewBindings.findChildViewById(rootView, id);
      if (groupCodeValid == null) {
        break missingId;
      }
      id = R.id.codeText;
      TextView codeText = ViewBindings.findChildViewById(rootView, id);
      if (codeText == null) {
        break missingId;
      }
      id = R.id.buttonReportBill;
      Button buttonReportBill = ViewBindings.findChildViewById(rootView, id);
      if (buttonReportBill == null) {
        break missingId;
      }
      id = R.id.paymentSuccessText;
      TextView paymentSuccessText = ViewBindings.findChildViewById(rootView, id);
      if (paymentSuccessText == null) {
        break missingId;
      }
      // The cast requires the layout root to be a ConstraintLayout, or it throws
      // ClassCastException.
      return new ViewReportBillingPaylessBinding((ConstraintLayout) rootView, textViewPaylessToggleCode, imageViewPaylessCode, groupCodeValid, codeText, buttonReportBill, paymentSuccessText);
    }
    // id still holds the id of the lookup that broke out, which is the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
