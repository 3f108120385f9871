/*
 * Exposes the ten id views of the fragment_register_tax layout. These are tax id and zip code
 * entry fields, three error text views, a regimens container with its text view and edit button, a
 * header text view and a continue button. The static factories inflate the layout or wrap an
 * existing tree through the data binding library, and the constructor stores each view once in a
 * final field. No variables are declared, so all content changes go through these view fields.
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
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Binding base for fragment_register_tax.xml: the views and variables that its callers use.
 */
public abstract class FragmentRegisterTaxBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonContinue;

  @NonNull
  public final Button buttonEditRegimens;

  @NonNull
  public final LinearLayout containerRegimens;

  @NonNull
  public final EditText editTextTaxId;

  @NonNull
  public final EditText editTextZipCode;

  @NonNull
  public final TextView textViewErrorRegimens;

  @NonNull
  public final TextView textViewErrorTaxId;

  @NonNull
  public final TextView textViewErrorZipCode;

  @NonNull
  public final TextView textViewRegimens;

  @NonNull
  public final TextView textViewRfcHeader;

  /**
   * Two Buttons, two EditTexts and five TextViews arrive by position. Arguments of the same type
   * can be swapped without a compile error, so the order here must match the order in the concrete
   * binding's call.
   */
  protected FragmentRegisterTaxBinding(Object _bindingComponent, View _root, int _localFieldCount, Button buttonContinue, Button buttonEditRegimens, LinearLayout containerRegimens, EditText editTextTaxId, EditText editTextZipCode, TextView textViewErrorRegimens, TextView textViewErrorTaxId, TextView textViewErrorZipCode, TextView textViewRegimens, TextView textViewRfcHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonContinue = buttonContinue;
    this.buttonEditRegimens = buttonEditRegimens;
    this.containerRegimens = containerRegimens;
    this.editTextTaxId = editTextTaxId;
    this.editTextZipCode = editTextZipCode;
    this.textViewErrorRegimens = textViewErrorRegimens;
    this.textViewErrorTaxId = textViewErrorTaxId;
    this.textViewErrorZipCode = textViewErrorZipCode;
    this.textViewRegimens = textViewRegimens;
    this.textViewRfcHeader = textViewRfcHeader;
  }

  /**
   * With attachToRoot true the inflated root is added to root. With false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static FragmentRegisterTaxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<FragmentRegisterTaxBinding>inflateInternal(inflater, R.layout.fragment_register_tax, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the root is returned unattached.
   */
  @NonNull
  public static FragmentRegisterTaxBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<FragmentRegisterTaxBinding>inflateInternal(inflater, R.layout.fragment_register_tax, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view inflated from fragment_register_tax. The cast assumes the library returned this
   * layout's binding.
   */
  public static FragmentRegisterTaxBinding bind(@NonNull View view) {
    return (FragmentRegisterTaxBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_register_tax);
  }
}
