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
 * Binding base for fragment_register_tax.xml: the views and variables that its callers use.
 */
public abstract class FragmentRegisterTaxBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonContinue;

  @NonNull
  public final EditText editTextTaxId;

  @NonNull
  public final EditText editTextZipCode;

  @NonNull
  public final TextView textViewRfcHeader;

  protected FragmentRegisterTaxBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button buttonContinue,
      EditText editTextTaxId,
      EditText editTextZipCode,
      TextView textViewRfcHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonContinue = buttonContinue;
    this.editTextTaxId = editTextTaxId;
    this.editTextZipCode = editTextZipCode;
    this.textViewRfcHeader = textViewRfcHeader;
  }

  @NonNull
  public static FragmentRegisterTaxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<FragmentRegisterTaxBinding>inflateInternal(inflater, R.layout.fragment_register_tax, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentRegisterTaxBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<FragmentRegisterTaxBinding>inflateInternal(inflater, R.layout.fragment_register_tax, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  public static FragmentRegisterTaxBinding bind(@NonNull View view) {
    return (FragmentRegisterTaxBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_register_tax);
  }
}
