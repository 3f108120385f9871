/*
 * Declares the typed fields and the view-model variable of activity_bank_account for a
 * data-binding subclass: a toolbar binding, a list and a status button. The constructor stores
 * them after handing the component, root and field count to ViewDataBinding. The subclass
 * implements setViewModel, and getViewModel reads the @Bindable field. The inflate and bind
 * methods use the default binding component and cast the result to this type.
 */
package com.valvavan.rennenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import android.widget.Button;
import androidx.recyclerview.widget.RecyclerView;

import com.valvavan.rennenia.viewModels.bankaccount.BankAccountViewModel;
import com.valvavan.storekeeper.R;

import unnamed.ViewToolbarBinding;

/**
 * Binding base for activity_bank_account.xml: the views and variables that its callers use.
 */
public abstract class ActivityBankAccountBinding extends ViewDataBinding {
  @NonNull
  public final ViewToolbarBinding layoutToolbar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Button buttonStatus;

  @Bindable
  protected BankAccountViewModel mViewModel;

  /**
   * Views arrive in the order toolbar, list, button, matching the fields.
   */
  protected ActivityBankAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewToolbarBinding layoutToolbar,
      RecyclerView recyclerView,
      Button buttonStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutToolbar = layoutToolbar;
    this.recyclerView = recyclerView;
    this.buttonStatus = buttonStatus;
  }

  public abstract void setViewModel(@Nullable BankAccountViewModel viewModel);

  @Nullable
  public BankAccountViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityBankAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot true also adds the layout to root, and root is nullable only when nothing is
    // attached.
    return ViewDataBinding.<ActivityBankAccountBinding>inflateInternal(inflater, R.layout.activity_bank_account, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityBankAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ActivityBankAccountBinding>inflateInternal(inflater, R.layout.activity_bank_account, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  public static ActivityBankAccountBinding bind(@NonNull View view) {
    // Works only for a view from activity_bank_account, because the library lookup is keyed by
    // that layout and the view's tag.
    return (ActivityBankAccountBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_bank_account);
  }
}
