/*
 * Exposes the action button, swipe refresh container, item list and empty-state text of the
 * fragment_card_list layout, together with a bindable CardListViewModel. Instances come from
 * inflating the layout or binding an inflated view. After that, a caller passes the view model
 * through the abstract setViewModel, which a subclass implements. The getter returns whatever that
 * setter last stored in the viewModel field.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.valvavan.rennenia.viewModels.shoppingCard.CardListViewModel;
import com.valvavan.storekeeper.R;

/**
 * Binding base for fragment_card_list.xml: its views with ids and its variables. CardListBinding binds them.
 */
public abstract class FragmentCardListBinding extends ViewDataBinding {
  @NonNull
  public final Button actionButton;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final RecyclerView itemsList;

  @NonNull
  public final TextView textViewNoCards;

  /**
   * Unlike several sibling bindings, this field is named viewModel rather than mViewModel.
   * Subclasses must assign this exact field, or getViewModel keeps returning null.
   */
  @Bindable
  protected CardListViewModel viewModel;

  protected FragmentCardListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button actionButton,
      SwipeRefreshLayout swipeRefresh,
      RecyclerView itemsList,
      TextView textViewNoCards) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.swipeRefresh = swipeRefresh;
    this.itemsList = itemsList;
    this.textViewNoCards = textViewNoCards;
  }

  /**
   * Nullable, so callers may clear the view model, for example when the view is destroyed.
   */
  public abstract void setViewModel(@Nullable CardListViewModel viewModel);

  @Nullable
  public CardListViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static FragmentCardListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<FragmentCardListBinding>inflateInternal(inflater, R.layout.fragment_card_list, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentCardListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so layout parameters from a container are applied only when the
    // caller attaches the view.
    return ViewDataBinding.<FragmentCardListBinding>inflateInternal(inflater, R.layout.fragment_card_list, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  public static FragmentCardListBinding bind(@NonNull View view) {
    return (FragmentCardListBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_card_list);
  }
}
