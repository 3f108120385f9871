/*
 * Exposes the views of activity_checkout_products (pay button, three guidelines, two notification
 * icons, bottom menu, included toolbar, list and title) plus a checkout view model variable.
 * Callers get an instance from inflate or bind and then call setViewModel, which a concrete
 * subclass implements. getViewModel only reads the protected field the subclass fills, so it
 * returns null until a model has been stored.
 */
package com.valvavan.rennenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valvavan.rennenia.ui.views.notifications.IconNotification;
import com.valvavan.rennenia.viewModels.order.CheckoutProductsViewModel;
import com.valvavan.storekeeper.R;

import unnamed.ViewToolbarBinding;

/**
 * Binding base for activity_checkout_products.xml: its views with ids and its variables. CheckoutProductsBinding binds them.
 */
public abstract class ActivityCheckoutProductsBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonPay;

  /**
   * Guidelines are invisible anchors inside the ConstraintLayout; they draw nothing and are
   * exposed so code can read or move their position.
   */
  @NonNull
  public final Guideline guidelineButton;

  @NonNull
  public final Guideline guidelineChatClient;

  @NonNull
  public final Guideline guidelineChatSupport;

  /**
   * Client and support icons are separate instances of the same custom view type, so each must be
   * updated on its own.
   */
  @NonNull
  public final IconNotification iconNotificationClient;

  @NonNull
  public final IconNotification iconNotificationSupport;

  @NonNull
  public final ConstraintLayout layoutBottomMenu;

  /**
   * Included layout binding; its views are reached through it, not through fields of this class.
   */
  @NonNull
  public final ViewToolbarBinding layoutToolbar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView textViewTitle;

  @Bindable
  protected CheckoutProductsViewModel viewModel;

  /**
   * _localFieldCount is how many observable fields the binding tracks, passed straight to
   * ViewDataBinding. Arguments are matched by position, and several share a type (three
   * Guidelines, two IconNotifications), so swapping two of them still compiles but wires the wrong
   * views.
   */
  protected ActivityCheckoutProductsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button buttonPay,
      Guideline guidelineButton,
      Guideline guidelineChatClient,
      Guideline guidelineChatSupport,
      IconNotification iconNotificationClient,
      IconNotification iconNotificationSupport,
      ConstraintLayout layoutBottomMenu,
      ViewToolbarBinding layoutToolbar,
      RecyclerView recyclerView,
      TextView textViewTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonPay = buttonPay;
    this.guidelineButton = guidelineButton;
    this.guidelineChatClient = guidelineChatClient;
    this.guidelineChatSupport = guidelineChatSupport;
    this.iconNotificationClient = iconNotificationClient;
    this.iconNotificationSupport = iconNotificationSupport;
    this.layoutBottomMenu = layoutBottomMenu;
    this.layoutToolbar = layoutToolbar;
    this.recyclerView = recyclerView;
    this.textViewTitle = textViewTitle;
  }

  /**
   * Abstract so the concrete binding can both store the model and have the expressions that depend
   * on it re-evaluated.
   */
  public abstract void setViewModel(@Nullable CheckoutProductsViewModel viewModel);

  @Nullable
  public CheckoutProductsViewModel getViewModel() {
    return viewModel;
  }

  /**
   * With attachToRoot false, root only supplies layout params; the one-argument overload below is
   * this call with a null root and false.
   */
  @NonNull
  public static ActivityCheckoutProductsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ActivityCheckoutProductsBinding>inflateInternal(inflater, R.layout.activity_checkout_products, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCheckoutProductsBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ActivityCheckoutProductsBinding>inflateInternal(inflater, R.layout.activity_checkout_products, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view is expected to be the root inflated from activity_checkout_products; the result of
   * the base bind is cast to this type.
   */
  public static ActivityCheckoutProductsBinding bind(@NonNull View view) {
    return (ActivityCheckoutProductsBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_checkout_products);
  }
}
