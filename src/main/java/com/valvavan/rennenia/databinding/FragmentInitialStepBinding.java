/*
 * Exposes the start button and welcome text of the fragment_initial_step layout, together with one
 * bindable OnClickListener variable. Instances come from inflating the layout or binding an
 * inflated view. FragmentInitialStepBindingImpl implements setClickListener: it stores the
 * listener in mClickListener and schedules a rebind.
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

import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.TextView;

/**
 * Binding base for fragment_initial_step.xml: the views and variables that its callers use.
 */
public abstract class FragmentInitialStepBinding extends ViewDataBinding {
  @NonNull
  public final Button startButton;

  @NonNull
  public final TextView welcomeText;

  /**
   * Null until setClickListener runs. The subclass writes this field, and getClickListener reads
   * it back.
   */
  @Bindable
  protected OnClickListener mClickListener;

  /**
   * startButton and welcomeText are passed in that order and kept as final fields.
   */
  protected FragmentInitialStepBinding(Object _bindingComponent, View _root, int _localFieldCount, Button startButton, TextView welcomeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.startButton = startButton;
    this.welcomeText = welcomeText;
  }

  /**
   * Nullable, so passing null clears the stored listener.
   */
  public abstract void setClickListener(@Nullable OnClickListener clickListener);

  @Nullable
  public OnClickListener getClickListener() {
    return mClickListener;
  }

  @NonNull
  public static FragmentInitialStepBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<FragmentInitialStepBinding>inflateInternal(inflater, R.layout.fragment_initial_step, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentInitialStepBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null root and attachToRoot false, so the caller attaches the returned view.
    return ViewDataBinding.<FragmentInitialStepBinding>inflateInternal(inflater, R.layout.fragment_initial_step, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  public static FragmentInitialStepBinding bind(@NonNull View view) {
    return (FragmentInitialStepBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_initial_step);
  }
}
