/*
 * Declares the typed fields of activity_bike_registration, which has no variables. These are a
 * retry button, a container, a toolbar binding, a layout around the retry button and a retry
 * message. A subclass hands them in, and ViewDataBinding receives the binding component, root and
 * local field count. The static inflate and bind methods go through the data-binding library with
 * the default component and return its binding cast to this type.
 */
package com.valvavan.rennenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvavan.storekeeper.R;

import unnamed.ViewToolbarBinding;

/**
 * Binding base for activity_bike_registration.xml: the views and variables that its callers use.
 */
public abstract class ActivityBikeRegistrationBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonRetry;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ViewToolbarBinding layoutToolbar;

  @NonNull
  public final LinearLayout linearLayoutButtonRetry;

  @NonNull
  public final TextView textViewMessageRetry;

  /**
   * The order must match the fields. container and linearLayoutButtonRetry are both LinearLayout,
   * so the compiler would not catch a swap.
   */
  protected ActivityBikeRegistrationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button buttonRetry,
      LinearLayout container,
      ViewToolbarBinding layoutToolbar,
      LinearLayout linearLayoutButtonRetry,
      TextView textViewMessageRetry) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonRetry = buttonRetry;
    this.container = container;
    this.layoutToolbar = layoutToolbar;
    this.linearLayoutButtonRetry = linearLayoutButtonRetry;
    this.textViewMessageRetry = textViewMessageRetry;
  }

  @NonNull
  public static ActivityBikeRegistrationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // root and attachToRoot are passed on to the inflater as given.
    return ViewDataBinding.<ActivityBikeRegistrationBinding>inflateInternal(inflater, R.layout.activity_bike_registration, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityBikeRegistrationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so nothing is attached.
    return ViewDataBinding.<ActivityBikeRegistrationBinding>inflateInternal(inflater, R.layout.activity_bike_registration, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  public static ActivityBikeRegistrationBinding bind(@NonNull View view) {
    // The cast holds only for a view inflated from activity_bike_registration.
    return (ActivityBikeRegistrationBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_bike_registration);
  }
}
