/*
 * Holds references to the list and the included toolbar of activity_check_list_new_user, and
 * offers three ways to get a binding: inflate the layout with a parent, inflate it without one, or
 * wrap a view that already holds this layout.
 */
package com.valvavan.rennenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valvavan.storekeeper.R;

import unnamed.ViewToolbarBinding;

/**
 * Binding base for activity_check_list_new_user.xml: the views and variables that its callers use.
 */
public abstract class ActivityCheckListNewUserBinding extends ViewDataBinding {
  /**
   * Final, so the constructor assigns it once and it cannot be swapped for another list later.
   */
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Binding of an included toolbar layout, so the toolbar's own views are reached through this
   * object, not directly from this class.
   */
  @NonNull
  public final ViewToolbarBinding toolbar;

  protected ActivityCheckListNewUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView,
      ViewToolbarBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }

  /**
   * With attachToRoot true the inflated tree is added to root; with false, root only supplies
   * layout params and may be null.
   */
  @NonNull
  public static ActivityCheckListNewUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ActivityCheckListNewUserBinding>inflateInternal(inflater, R.layout.activity_check_list_new_user, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCheckListNewUserBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ActivityCheckListNewUserBinding>inflateInternal(inflater, R.layout.activity_check_list_new_user, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  /**
   * Uses the same default binding component as both inflate methods, so bindings made either way
   * behave alike.
   */
  public static ActivityCheckListNewUserBinding bind(@NonNull View view) {
    return (ActivityCheckListNewUserBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_check_list_new_user);
  }
}
