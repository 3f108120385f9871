/*
 * Exposes the base LinearLayout of the fragment_live_support_screen_flow layout, together with a
 * bindable ScreenFlowViewModel. Instances come from inflating the layout through
 * ViewDataBinding.inflateInternal or binding an inflated view. The caller then passes the view
 * model to setViewModel, which a subclass implements. getViewModel returns the value stored in
 * mViewModel.
 */
package com.valvavan.rennenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvavan.rennenia.viewModels.support.live.ScreenFlowViewModel;
import com.valvavan.storekeeper.R;

/**
 * Binding base for fragment_live_support_screen_flow.xml: the views and variables that its callers use.
 */
public abstract class FragmentLiveSupportScreenFlowBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layoutBase;

  @Bindable
  protected ScreenFlowViewModel mViewModel;

  /**
   * layoutBase is the only view passed in, so any views that callers add go inside this container.
   */
  protected FragmentLiveSupportScreenFlowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout layoutBase) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutBase = layoutBase;
  }

  /**
   * Nullable, so callers can clear the model.
   */
  public abstract void setViewModel(@Nullable ScreenFlowViewModel viewModel);

  @Nullable
  public ScreenFlowViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentLiveSupportScreenFlowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<FragmentLiveSupportScreenFlowBinding>inflateInternal(inflater, R.layout.fragment_live_support_screen_flow, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentLiveSupportScreenFlowBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent given, the caller must attach the returned root view itself.
    return ViewDataBinding.<FragmentLiveSupportScreenFlowBinding>inflateInternal(inflater, R.layout.fragment_live_support_screen_flow, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  public static FragmentLiveSupportScreenFlowBinding bind(@NonNull View view) {
    // The view must be inflated from fragment_live_support_screen_flow, because the result is cast
    // to this type.
    return (FragmentLiveSupportScreenFlowBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_live_support_screen_flow);
  }
}
