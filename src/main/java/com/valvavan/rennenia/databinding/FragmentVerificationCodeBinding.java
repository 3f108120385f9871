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
import com.valvavan.rennenia.ui.viewModels.onBoarding.newLogin.VerificationCodeViewModel;
import com.valvavan.rennenia.ui.views.PinView;
import com.valvavan.rennenia.ui.views.TermsAndConditionsView;

/**
 * Binding base for fragment_verification_code.xml: the views and variables that its callers use.
 */
public abstract class FragmentVerificationCodeBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonVerifyCode;

  @NonNull
  public final ImageView imageViewIcon;

  @NonNull
  public final PinView layoutCode;

  @NonNull
  public final TermsAndConditionsView termsView;

  @NonNull
  public final TextView textViewMoreOptions;

  @NonNull
  public final TextView textViewTitle;

  @Bindable
  protected VerificationCodeViewModel mViewModel;

  protected FragmentVerificationCodeBinding(Object _bindingComponent, View _root, int _localFieldCount, Button buttonVerifyCode, ImageView imageViewIcon, PinView layoutCode, TermsAndConditionsView termsView, TextView textViewMoreOptions, TextView textViewTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonVerifyCode = buttonVerifyCode;
    this.imageViewIcon = imageViewIcon;
    this.layoutCode = layoutCode;
    this.termsView = termsView;
    this.textViewMoreOptions = textViewMoreOptions;
    this.textViewTitle = textViewTitle;
  }

  public abstract void setViewModel(@Nullable VerificationCodeViewModel viewModel);

  @Nullable
  public VerificationCodeViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentVerificationCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<FragmentVerificationCodeBinding>inflateInternal(inflater, R.layout.fragment_verification_code, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentVerificationCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<FragmentVerificationCodeBinding>inflateInternal(inflater, R.layout.fragment_verification_code, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  public static FragmentVerificationCodeBinding bind(@NonNull View view) {
    return (FragmentVerificationCodeBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_verification_code);
  }
}
