/*
 * Exposes the back and buy buttons of the fragment_ecommerce_detail layout, together with a
 * bindable InitialKitViewModel. A caller inflates or binds the layout, then supplies the view
 * model through setViewModel, which a subclass implements. getViewModel returns the value that
 * setter last stored in mViewModel.
 */
package com.valvavan.rennenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvavan.rennenia.ui.viewModels.profile.InitialKitViewModel;
import com.valvavan.storekeeper.R;

/**
 * Binding base for fragment_ecommerce_detail.xml: the views and variables that its callers use.
 */
public abstract class FragmentEcommerceDetailBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonBack;

  @NonNull
  public final Button buttonBuy;

  @Bindable
  protected InitialKitViewModel mViewModel;

  /**
   * Subclasses pass buttonBack before buttonBuy. Both are Buttons, so swapping them compiles but
   * reverses the two actions.
   */
  protected FragmentEcommerceDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button buttonBack,
      Button buttonBuy) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonBack = buttonBack;
    this.buttonBuy = buttonBuy;
  }

  /**
   * Nullable, so callers can clear the model.
   */
  public abstract void setViewModel(@Nullable InitialKitViewModel viewModel);

  @Nullable
  public InitialKitViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentEcommerceDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<FragmentEcommerceDetailBinding>inflateInternal(inflater, R.layout.fragment_ecommerce_detail, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentEcommerceDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent. The caller must attach the returned root view.
    return ViewDataBinding.<FragmentEcommerceDetailBinding>inflateInternal(inflater, R.layout.fragment_ecommerce_detail, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  public static FragmentEcommerceDetailBinding bind(@NonNull View view) {
    // The view must come from fragment_ecommerce_detail, because the result is cast to this type.
    return (FragmentEcommerceDetailBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_ecommerce_detail);
  }
}
