/*
 * Declares the typed fields and the view-model variable of activity_add_product for a data-binding
 * subclass: two price fields and a toolbar binding. The constructor stores them after handing the
 * component, root and field count to ViewDataBinding. The subclass implements setViewModel, and
 * getViewModel reads the @Bindable field. Inflation and binding use the default binding component
 * and return the library's result cast to this type.
 */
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

import com.valvavan.rennenia.ui.viewModels.orders.AddProductViewModel;
import com.valvavan.storekeeper.R;

import unnamed.ViewToolbarBinding;

/**
 * Binding base for activity_add_product.xml: the views and variables that its callers use.
 */
public abstract class ActivityAddProductBinding extends ViewDataBinding {
  @NonNull
  public final EditText editTextConfirmPrice;

  @NonNull
  public final EditText editTextPrice;

  @NonNull
  public final ViewToolbarBinding layoutToolbar;

  /**
   * Null until set. getViewModel returns it without any check.
   */
  @Bindable
  protected AddProductViewModel mViewModel;

  /**
   * The order is confirm-price field first, then price field. Both are EditText, so a swap in a
   * subclass would not be caught by the compiler.
   */
  protected ActivityAddProductBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText editTextConfirmPrice,
      EditText editTextPrice,
      ViewToolbarBinding layoutToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editTextConfirmPrice = editTextConfirmPrice;
    this.editTextPrice = editTextPrice;
    this.layoutToolbar = layoutToolbar;
  }

  public abstract void setViewModel(@Nullable AddProductViewModel viewModel);

  @Nullable
  public AddProductViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityAddProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // root and attachToRoot are handed to the inflater unchanged.
    return ViewDataBinding.<ActivityAddProductBinding>inflateInternal(inflater, R.layout.activity_add_product, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAddProductBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ActivityAddProductBinding>inflateInternal(inflater, R.layout.activity_add_product, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  public static ActivityAddProductBinding bind(@NonNull View view) {
    // The cast holds only when the view came from activity_add_product.
    return (ActivityAddProductBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_add_product);
  }
}
