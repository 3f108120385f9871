/*
 * Exposes the register button and the code entry field of the fragment_register_bike_code layout,
 * plus a BikeRegistrationViewModel variable. Callers inflate or bind the layout through the static
 * factories, then hand the model to setViewModel. The concrete implementation of setViewModel
 * stores it in mViewModel for the layout's expressions, and getViewModel reads that field back.
 */
package com.valvavan.rennenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvavan.rennenia.ui.viewModels.onBoarding.BikeRegistrationViewModel;
import com.valvavan.storekeeper.R;

/**
 * Binding base for fragment_register_bike_code.xml: the views and variables that its callers use.
 */
public abstract class FragmentRegisterBikeCodeBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonRegisterBikeCode;

  @NonNull
  public final EditText editTextBikeCode;

  @Bindable
  protected BikeRegistrationViewModel mViewModel;

  protected FragmentRegisterBikeCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button buttonRegisterBikeCode, EditText editTextBikeCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonRegisterBikeCode = buttonRegisterBikeCode;
    this.editTextBikeCode = editTextBikeCode;
  }

  /**
   * Implemented by the concrete binding, which owns the dirty flags that decide when expressions
   * using the model are recomputed.
   */
  public abstract void setViewModel(@Nullable BikeRegistrationViewModel viewModel);

  /**
   * Returns the stored model, or null if none has been set yet.
   */
  @Nullable
  public BikeRegistrationViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * The layout id is fixed, so this always inflates fragment_register_bike_code. root and
   * attachToRoot behave as in LayoutInflater.inflate.
   */
  @NonNull
  public static FragmentRegisterBikeCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<FragmentRegisterBikeCodeBinding>inflateInternal(inflater, R.layout.fragment_register_bike_code, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  /**
   * Equivalent to the overload above with a null root and attachToRoot false.
   */
  @NonNull
  public static FragmentRegisterBikeCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<FragmentRegisterBikeCodeBinding>inflateInternal(inflater, R.layout.fragment_register_bike_code, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps an existing fragment_register_bike_code tree using the default component.
   */
  public static FragmentRegisterBikeCodeBinding bind(@NonNull View view) {
    return (FragmentRegisterBikeCodeBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_register_bike_code);
  }
}
