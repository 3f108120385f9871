/*
 * Exposes the button, identification input, header and warning views of the
 * fragment_account_recovery_form layout as final fields. Instances come from inflating that layout
 * through ViewDataBinding.inflateInternal, or from binding an already inflated view. No bindable
 * variables are declared, so the input value is read from editTextIdentification itself.
 */
package com.valvavan.rennenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvavan.storekeeper.R;

/**
 * Binding base for fragment_account_recovery_form.xml: the views and variables that its callers use.
 */
public abstract class FragmentAccountRecoveryFormBinding extends ViewDataBinding {
  @NonNull
  public final Button button;

  @NonNull
  public final EditText editTextIdentification;

  @NonNull
  public final TextView headerText;

  @NonNull
  public final TextView warningText;

  /**
   * Each view argument is stored in the field of the same name. Subclasses must pass them in the
   * order button, editTextIdentification, headerText, warningText.
   */
  protected FragmentAccountRecoveryFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button button,
      EditText editTextIdentification,
      TextView headerText,
      TextView warningText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.editTextIdentification = editTextIdentification;
    this.headerText = headerText;
    this.warningText = warningText;
  }

  @NonNull
  public static FragmentAccountRecoveryFormBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<FragmentAccountRecoveryFormBinding>inflateInternal(inflater, R.layout.fragment_account_recovery_form, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentAccountRecoveryFormBinding inflate(@NonNull LayoutInflater inflater) {
    // With no root, the top view of the layout gets no layout parameters from a parent until the
    // caller attaches it.
    return ViewDataBinding.<FragmentAccountRecoveryFormBinding>inflateInternal(inflater, R.layout.fragment_account_recovery_form, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  public static FragmentAccountRecoveryFormBinding bind(@NonNull View view) {
    // Casts the base bind result, so the view must come from fragment_account_recovery_form.
    return (FragmentAccountRecoveryFormBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_account_recovery_form);
  }
}
