/*
 * Gives typed access to the select order screen: an included toolbar binding, a RecyclerView for
 * the list, a subtitle and a continue button. Callers obtain an instance from inflate or bind and
 * then configure the fields directly. No variables are declared, so the class holds views only and
 * binds no data itself.
 */
package com.valvavan.rennenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valvavan.storekeeper.R;

import unnamed.ViewToolbarBinding;

/**
 * Binding base for activity_select_order.xml: the views and variables that its callers use.
 */
public abstract class ActivitySelectOrderBinding extends ViewDataBinding {
  /**
   * A nested binding for the included toolbar layout; its views are reached through this field.
   */
  @NonNull
  public final ViewToolbarBinding layoutToolbar;

  /**
   * The binding sets no adapter or layout manager, so the list shows nothing until the caller
   * provides them.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final Button buttonContinue;

  /**
   * Arguments are stored in the order given; the three leading ones go to ViewDataBinding
   * unchanged.
   */
  protected ActivitySelectOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewToolbarBinding layoutToolbar,
      RecyclerView recyclerView,
      TextView subtitle,
      Button buttonContinue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutToolbar = layoutToolbar;
    this.recyclerView = recyclerView;
    this.subtitle = subtitle;
    this.buttonContinue = buttonContinue;
  }

  /**
   * When attachToRoot is true the view is added to root; otherwise root only supplies layout
   * parameters.
   */
  @NonNull
  public static ActivitySelectOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ActivitySelectOrderBinding>inflateInternal(inflater, R.layout.activity_select_order, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as passing a null root and false.
   */
  @NonNull
  public static ActivitySelectOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ActivitySelectOrderBinding>inflateInternal(inflater, R.layout.activity_select_order, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the result, so view must be the root of an inflated activity_select_order layout.
   */
  public static ActivitySelectOrderBinding bind(@NonNull View view) {
    return (ActivitySelectOrderBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_select_order);
  }
}
