package com.valvavan.rennenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvavan.rennenia.ui.viewModels.onBoarding.newLogin.VerifyPasswordViewModel;
import com.valvavan.rennenia.ui.views.TermsAndConditionsView;
import com.valvavan.storekeeper.R;

/**
 * Binding base for fragment_verify_password.xml: the views and variables that its callers use.
 */
public abstract class FragmentVerifyPasswordBinding extends ViewDataBinding {
  @NonNull
  public final EditText editTextPassword;

  @NonNull
  public final View submitButton;

  @NonNull
  public final TermsAndConditionsView termsView;

  @Bindable
  protected VerifyPasswordViewModel mViewModel;

  protected FragmentVerifyPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText editTextPassword,
      View submitButton,
      TermsAndConditionsView termsView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editTextPassword = editTextPassword;
    this.submitButton = submitButton;
    this.termsView = termsView;
  }

  public abstract void setViewModel(@Nullable VerifyPasswordViewModel viewModel);

  @Nullable
  public VerifyPasswordViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentVerifyPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<FragmentVerifyPasswordBinding>inflateInternal(inflater, R.layout.fragment_verify_password, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentVerifyPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<FragmentVerifyPasswordBinding>inflateInternal(inflater, R.layout.fragment_verify_password, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  public static FragmentVerifyPasswordBinding bind(@NonNull View view) {
    return (FragmentVerifyPasswordBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_verify_password);
  }
}
