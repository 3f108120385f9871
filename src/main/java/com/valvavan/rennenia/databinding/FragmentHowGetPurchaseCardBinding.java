/*
 * Exposes the options RecyclerView and information text of the fragment_how_get_purchase_card
 * layout, together with a bindable HowGetPurchaseCardViewModel. Instances are created by inflating
 * the layout through ViewDataBinding.inflateInternal or by binding an inflated view. The caller
 * then passes a view model to the abstract setViewModel, whose subclass implementation stores it
 * in mViewModel for getViewModel to return.
 */
package com.valvavan.rennenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valvavan.rennenia.ui.viewModels.onBoarding.HowGetPurchaseCardViewModel;
import com.valvavan.storekeeper.R;

/**
 * Binding base for fragment_how_get_purchase_card.xml: the views and variables that its callers use.
 */
public abstract class FragmentHowGetPurchaseCardBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerViewOptions;

  @NonNull
  public final TextView textViewInformation;

  @Bindable
  protected HowGetPurchaseCardViewModel mViewModel;

  /**
   * Subclasses pass recyclerViewOptions and then textViewInformation. The RecyclerView still needs
   * an adapter set by the caller.
   */
  protected FragmentHowGetPurchaseCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerViewOptions,
      TextView textViewInformation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerViewOptions = recyclerViewOptions;
    this.textViewInformation = textViewInformation;
  }

  /**
   * Accepts null. How the layout treats a missing model is left to the subclass.
   */
  public abstract void setViewModel(@Nullable HowGetPurchaseCardViewModel viewModel);

  @Nullable
  public HowGetPurchaseCardViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentHowGetPurchaseCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<FragmentHowGetPurchaseCardBinding>inflateInternal(inflater, R.layout.fragment_how_get_purchase_card, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentHowGetPurchaseCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null root, so the caller attaches the view and its container supplies layout
    // parameters.
    return ViewDataBinding.<FragmentHowGetPurchaseCardBinding>inflateInternal(inflater, R.layout.fragment_how_get_purchase_card, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  public static FragmentHowGetPurchaseCardBinding bind(@NonNull View view) {
    // Casts the base bind result, so the view must be inflated from
    // fragment_how_get_purchase_card.
    return (FragmentHowGetPurchaseCardBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_how_get_purchase_card);
  }
}
