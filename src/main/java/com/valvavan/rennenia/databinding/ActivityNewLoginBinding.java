/*
 * Exposes only the toolbar include of activity_new_login; this binding has no variables, so a
 * caller just inflates or binds it and then works through the toolbar binding.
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
 * Binding base for activity_new_login.xml: the views and variables that its callers use.
 */
public abstract class ActivityNewLoginBinding extends ViewDataBinding {
  @NonNull
  public final ViewToolbarBinding layoutToolbar;

  protected ActivityNewLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewToolbarBinding layoutToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    // layoutToolbar is the binding of the included toolbar layout, so that layout's own views are
    // reached through it rather than directly on this binding.
    this.layoutToolbar = layoutToolbar;
  }

  @NonNull
  public static ActivityNewLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ActivityNewLoginBinding>inflateInternal(inflater, R.layout.activity_new_login, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityNewLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ActivityNewLoginBinding>inflateInternal(inflater, R.layout.activity_new_login, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  public static ActivityNewLoginBinding bind(@NonNull View view) {
    // bind works on a view already inflated from activity_new_login, for example one set by
    // setContentView, and the cast assumes that layout.
    return (ActivityNewLoginBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_new_login);
  }
}
