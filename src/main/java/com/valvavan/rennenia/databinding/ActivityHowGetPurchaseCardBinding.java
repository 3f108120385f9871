/*
 * Exposes only the included toolbar of activity_how_get_purchase_card, with no bound variables,
 * and offers inflate or bind to get a binding; any other view must be reached through getRoot().
 */
package com.valvavan.rennenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvavan.storekeeper.R;

import unnamed.ViewToolbarBinding;

/**
 * Binding base for activity_how_get_purchase_card.xml: the views and variables that its callers use.
 */
public abstract class ActivityHowGetPurchaseCardBinding extends ViewDataBinding {
  /**
   * Nested binding, so the toolbar's own views are reached through it.
   */
  @NonNull
  public final ViewToolbarBinding layoutToolbar;

  /**
   * Single view parameter, stored after the base constructor has set up the root and tracked
   * fields.
   */
  protected ActivityHowGetPurchaseCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewToolbarBinding layoutToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutToolbar = layoutToolbar;
  }

  @NonNull
  public static ActivityHowGetPurchaseCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot true adds the tree to root; false leaves it detached.
    return ViewDataBinding.<ActivityHowGetPurchaseCardBinding>inflateInternal(inflater, R.layout.activity_how_get_purchase_card, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityHowGetPurchaseCardBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ActivityHowGetPurchaseCardBinding>inflateInternal(inflater, R.layout.activity_how_get_purchase_card, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view is expected to be a root inflated from activity_how_get_purchase_card.
   */
  public static ActivityHowGetPurchaseCardBinding bind(@NonNull View view) {
    return (ActivityHowGetPurchaseCardBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_how_get_purchase_card);
  }
}
