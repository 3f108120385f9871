/*
 * Gives typed access to the payment failed dialog's two text views and its action button. Callers
 * obtain an instance from inflate or bind and then set texts and the button handler directly. No
 * variables are declared, so the class holds views only; each field is final and set once in the
 * constructor.
 */
package com.valvavan.rennenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvavan.storekeeper.R;

/**
 * Binding base for dialog_payment_failed.xml: the views and variables that its callers use.
 */
public abstract class DialogPaymentFailedBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView paymentMethod;

  @NonNull
  public final android.widget.TextView subtitle;

  @NonNull
  public final android.widget.Button buttonPaymentFailedAction;

  /**
   * Parameter order is button, subtitle, paymentMethod, the reverse of the field declarations;
   * since subtitle and paymentMethod are both TextViews, a subclass must follow the parameter
   * order or the two texts would swap.
   */
  protected DialogPaymentFailedBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.Button buttonPaymentFailedAction, android.widget.TextView subtitle, android.widget.TextView paymentMethod) {
    super(_bindingComponent, _root, _localFieldCount);
    this.paymentMethod = paymentMethod;
    this.subtitle = subtitle;
    this.buttonPaymentFailedAction = buttonPaymentFailedAction;
  }

  /**
   * When attachToRoot is true the inflated view is added to root.
   */
  @NonNull
  public static DialogPaymentFailedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<DialogPaymentFailedBinding>inflateInternal(inflater, R.layout.dialog_payment_failed, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  /**
   * Equivalent to a null root and false.
   */
  @NonNull
  public static DialogPaymentFailedBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<DialogPaymentFailedBinding>inflateInternal(inflater, R.layout.dialog_payment_failed, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the result, so view must be the root of an inflated dialog_payment_failed layout.
   */
  public static DialogPaymentFailedBinding bind(@NonNull View view) {
    return (DialogPaymentFailedBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_payment_failed);
  }
}
