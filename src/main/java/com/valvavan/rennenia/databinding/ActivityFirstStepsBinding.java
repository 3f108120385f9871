/*
 * Binds activity_first_steps without exposing any views or variables, so it can only inflate the
 * layout or wrap an existing root; views inside must be found through getRoot().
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
 * Binding base for activity_first_steps.xml: the views and variables that its callers use.
 */
public abstract class ActivityFirstStepsBinding extends ViewDataBinding {
  /**
   * No view parameters, so the constructor only forwards the binding component, root and tracked
   * field count to ViewDataBinding.
   */
  protected ActivityFirstStepsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityFirstStepsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot true adds the tree to root at once; false leaves attaching to the caller.
    return ViewDataBinding.<ActivityFirstStepsBinding>inflateInternal(inflater, R.layout.activity_first_steps, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityFirstStepsBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ActivityFirstStepsBinding>inflateInternal(inflater, R.layout.activity_first_steps, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view is expected to be a root inflated from activity_first_steps.
   */
  public static ActivityFirstStepsBinding bind(@NonNull View view) {
    return (ActivityFirstStepsBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_first_steps);
  }
}
