/*
 * Gives typed access to the cargo not delivered dialog's message text, close image and two action
 * buttons. Callers obtain an instance from inflate or bind and then set text and click handlers on
 * the fields directly. No variables are declared, so the class holds views only;
 * DialogCargoNotDeliverBindingImpl supplies the views from the inflated layout.
 */
package com.valvavan.rennenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvavan.storekeeper.R;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Binding base for dialog_cargo_not_deliver.xml: the views and variables that its callers use.
 */
public abstract class DialogCargoNotDeliverBinding extends ViewDataBinding {
  @NonNull
  public final TextView messageText;

  /**
   * An ImageView rather than a Button, so closing on click is wired by the caller.
   */
  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final Button dismissButton;

  @NonNull
  public final Button confirmButton;

  /**
   * Positional arguments; dismissButton and confirmButton share a type, so swapping them would
   * compile and reverse the two actions.
   */
  protected DialogCargoNotDeliverBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView messageText, ImageView closeButton, Button dismissButton, Button confirmButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.messageText = messageText;
    this.closeButton = closeButton;
    this.dismissButton = dismissButton;
    this.confirmButton = confirmButton;
  }

  /**
   * attachToRoot true adds the view to root; otherwise root only provides layout parameters.
   */
  @NonNull
  public static DialogCargoNotDeliverBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<DialogCargoNotDeliverBinding>inflateInternal(inflater, R.layout.dialog_cargo_not_deliver, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  /**
   * Shortcut for a null root and no attaching.
   */
  @NonNull
  public static DialogCargoNotDeliverBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<DialogCargoNotDeliverBinding>inflateInternal(inflater, R.layout.dialog_cargo_not_deliver, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the result, so view must be the root of an inflated dialog_cargo_not_deliver layout.
   */
  public static DialogCargoNotDeliverBinding bind(@NonNull View view) {
    return (DialogCargoNotDeliverBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_cargo_not_deliver);
  }
}
