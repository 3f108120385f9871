/*
 * Declares the typed fields of the activity_activation_process_dialog layout for a data-binding
 * subclass. The subclass constructor passes the views in, and ViewDataBinding receives the binding
 * component, root and local field count. Inflating and binding go through the data-binding library
 * with its default component, which picks the concrete binding for this layout and returns it as
 * this type.
 */
package com.valvavan.rennenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvavan.storekeeper.R;

/**
 * Binding base for activity_activation_process_dialog.xml: the views and variables that its callers use.
 */
public abstract class ActivityActivationProcessDialogBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView actionMessage;

  @NonNull
  public final android.widget.TextView actionTitle;

  @NonNull
  public final android.widget.ImageView actionIcon;

  @NonNull
  public final Button buttonPrimaryAction;

  @NonNull
  public final Button buttonSecondaryAction;

  /**
   * The parameter order differs from the field order: the two buttons, then icon, title and
   * message. A subclass must pass the views in this order, or the fields get swapped views of the
   * same type.
   */
  protected ActivityActivationProcessDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button buttonPrimaryAction,
      Button buttonSecondaryAction, android.widget.ImageView actionIcon, android.widget.TextView actionTitle, android.widget.TextView actionMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionMessage = actionMessage;
    this.actionTitle = actionTitle;
    this.actionIcon = actionIcon;
    this.buttonPrimaryAction = buttonPrimaryAction;
    this.buttonSecondaryAction = buttonSecondaryAction;
  }

  @NonNull
  public static ActivityActivationProcessDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // root and attachToRoot go on to the inflater, so true also adds the inflated layout to root.
    return ViewDataBinding.<ActivityActivationProcessDialogBinding>inflateInternal(inflater, R.layout.activity_activation_process_dialog, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityActivationProcessDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the result is detached.
    return ViewDataBinding.<ActivityActivationProcessDialogBinding>inflateInternal(inflater, R.layout.activity_activation_process_dialog, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  public static ActivityActivationProcessDialogBinding bind(@NonNull View view) {
    // The cast holds only for a view inflated from this layout, because the lookup is keyed by
    // this layout id and the view's tag.
    return (ActivityActivationProcessDialogBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_activation_process_dialog);
  }
}
