/*
 * Exposes the accept button and bike code text of the fragment_bike_code_validation_message
 * layout, together with one bindable BikeRegistrationViewModel variable. A caller inflates or
 * binds the layout, then passes a view model to setViewModel. The subclass implements that setter,
 * so that is where the value is stored and view updates are requested. getViewModel only reads
 * back what was stored last.
 */
package com.valvavan.rennenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvavan.rennenia.ui.viewModels.onBoarding.BikeRegistrationViewModel;
import com.valvavan.storekeeper.R;

/**
 * Binding base for fragment_bike_code_validation_message.xml: the views and variables that its callers use.
 */
public abstract class FragmentBikeCodeValidationMessageBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonAccept;

  @NonNull
  public final TextView textViewBikeCode;

  @Bindable
  protected BikeRegistrationViewModel mViewModel;

  protected FragmentBikeCodeValidationMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button buttonAccept, TextView textViewBikeCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonAccept = buttonAccept;
    this.textViewBikeCode = textViewBikeCode;
  }

  /**
   * Accepts null. What the layout shows for a null view model depends on the subclass.
   */
  public abstract void setViewModel(@Nullable BikeRegistrationViewModel viewModel);

  @Nullable
  public BikeRegistrationViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentBikeCodeValidationMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<FragmentBikeCodeValidationMessageBinding>inflateInternal(inflater, R.layout.fragment_bike_code_validation_message, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentBikeCodeValidationMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must attach the returned root view.
    return ViewDataBinding.<FragmentBikeCodeValidationMessageBinding>inflateInternal(inflater, R.layout.fragment_bike_code_validation_message, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  public static FragmentBikeCodeValidationMessageBinding bind(@NonNull View view) {
    return (FragmentBikeCodeValidationMessageBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_bike_code_validation_message);
  }
}
