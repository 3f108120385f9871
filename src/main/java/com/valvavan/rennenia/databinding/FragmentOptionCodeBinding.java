/*
 * Holds the two views of the fragment_option_code layout, sendCodeEmail and sendCodeWa, as plain
 * View references. Instances come from the data binding library: either of the two inflate methods
 * creates the view tree, and bind wraps a tree already inflated from this layout.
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

/**
 * Binding base for fragment_option_code.xml: the views and variables that its callers use.
 */
public abstract class FragmentOptionCodeBinding extends ViewDataBinding {
  @NonNull
  public final View sendCodeEmail;

  @NonNull
  public final View sendCodeWa;

  /**
   * The caller passes the views it found in the inflated tree, and each is stored once in a final
   * field.
   */
  protected FragmentOptionCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View sendCodeEmail,
      View sendCodeWa) {
    super(_bindingComponent, _root, _localFieldCount);
    this.sendCodeEmail = sendCodeEmail;
    this.sendCodeWa = sendCodeWa;
  }

  @NonNull
  public static FragmentOptionCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<FragmentOptionCodeBinding>inflateInternal(inflater, R.layout.fragment_option_code, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the three-argument inflate with a null parent and attachToRoot false, so the returned
   * root is not added to any ViewGroup.
   */
  @NonNull
  public static FragmentOptionCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<FragmentOptionCodeBinding>inflateInternal(inflater, R.layout.fragment_option_code, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view tree already inflated from fragment_option_code, using the default binding
   * component, and casts the result to this type.
   */
  public static FragmentOptionCodeBinding bind(@NonNull View view) {
    return (FragmentOptionCodeBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_option_code);
  }
}
