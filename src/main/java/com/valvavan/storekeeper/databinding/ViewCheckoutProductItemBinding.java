/*
 * Declares the binding of the checkout product row, whose only variable is a ProductModel item.
 * The subclass does the binding in setItem. The static methods inflate the row or bind an existing
 * one through the default DataBindingComponent.
 */
package com.valvavan.storekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvavan.storekeeper.R;

import com.valvavan.rennenia.ui.genericModel.order.ProductModel;

/**
 * Binding base for view_checkout_product_item.xml: the views and variables that its callers use.
 */
public abstract class ViewCheckoutProductItemBinding extends ViewDataBinding {
  @Bindable
  protected ProductModel mItem;

  protected ViewCheckoutProductItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implemented by the subclass; a null item clears both texts of the row.
   */
  public abstract void setItem(@Nullable ProductModel item);

  /**
   * Returns the last item set, or null before any item is set.
   */
  @Nullable
  public ProductModel getItem() {
    return mItem;
  }

  @NonNull
  public static ViewCheckoutProductItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ViewCheckoutProductItemBinding>inflateInternal(inflater, R.layout.view_checkout_product_item, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewCheckoutProductItemBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ViewCheckoutProductItemBinding>inflateInternal(inflater, R.layout.view_checkout_product_item, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  public static ViewCheckoutProductItemBinding bind(@NonNull View view) {
    return (ViewCheckoutProductItemBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.view_checkout_product_item);
  }
}
