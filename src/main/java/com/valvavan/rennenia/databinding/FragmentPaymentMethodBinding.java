/*
 * Exposes the button and the title text view of the fragment_payment_method layout, and creates
 * bindings for it through the data binding library. Both inflate overloads pass the layout id and
 * the default binding component to inflateInternal, which inflates the tree and returns the
 * binding. bind does the same for a view tree that already exists. No variables are declared here,
 * so callers only read the two view fields.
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

import com.valvavan.storekeeper.R;

/**
 * Binding base for fragment_payment_method.xml: the views and variables that its callers use.
 */
public abstract class FragmentPaymentMethodBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonNextStep;

  @NonNull
  public final TextView textViewTitle;

  protected FragmentPaymentMethodBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button buttonNextStep,
      TextView textViewTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonNextStep = buttonNextStep;
    this.textViewTitle = textViewTitle;
  }

  /**
   * Passing a parent lets the inflater take layout parameters from it. attachToRoot decides
   * whether the new root is also added to that parent.
   */
  @NonNull
  public static FragmentPaymentMethodBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<FragmentPaymentMethodBinding>inflateInternal(inflater, R.layout.fragment_payment_method, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent, so the root gets no layout parameters from a container and stays
   * unattached.
   */
  @NonNull
  public static FragmentPaymentMethodBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<FragmentPaymentMethodBinding>inflateInternal(inflater, R.layout.fragment_payment_method, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view tree already inflated from fragment_payment_method, using the default component,
   * and casts the result to this type.
   */
  public static FragmentPaymentMethodBinding bind(@NonNull View view) {
    return (FragmentPaymentMethodBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_payment_method);
  }
}
