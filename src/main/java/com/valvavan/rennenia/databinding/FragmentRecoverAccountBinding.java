/*
 * Gives typed access to one button and four text views of the fragment_recover_account layout, and
 * produces bindings for it. Callers either inflate the layout through one of the inflate overloads
 * or wrap an existing view with bind. Both paths go through the data binding library with the
 * default component. No variables are declared, so callers change content through the view fields.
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

import com.valvavan.storekeeper.R;

import android.widget.Button;
import android.widget.TextView;

/**
 * Binding base for fragment_recover_account.xml: the views and variables that its callers use.
 */
public abstract class FragmentRecoverAccountBinding extends ViewDataBinding {
  @NonNull
  public final Button button;

  @NonNull
  public final TextView detailText;

  @NonNull
  public final TextView documentText;

  @NonNull
  public final TextView footerText;

  @NonNull
  public final TextView valueText;

  /**
   * Takes the views in the order the concrete binding found them. Four arguments share the
   * TextView type, so swapping two would still compile but would wire the wrong view to a field.
   */
  protected FragmentRecoverAccountBinding(Object _bindingComponent, View _root, int _localFieldCount, Button button, TextView detailText, TextView documentText, TextView footerText, TextView valueText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.detailText = detailText;
    this.documentText = documentText;
    this.footerText = footerText;
    this.valueText = valueText;
  }

  /**
   * With attachToRoot true the inflated root is added to root. With false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static FragmentRecoverAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<FragmentRecoverAccountBinding>inflateInternal(inflater, R.layout.fragment_recover_account, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  /**
   * Shorthand for inflating with no parent and attachToRoot false.
   */
  @NonNull
  public static FragmentRecoverAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<FragmentRecoverAccountBinding>inflateInternal(inflater, R.layout.fragment_recover_account, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a tree already inflated from fragment_recover_account and casts the library's result to
   * this type.
   */
  public static FragmentRecoverAccountBinding bind(@NonNull View view) {
    return (FragmentRecoverAccountBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_recover_account);
  }
}
