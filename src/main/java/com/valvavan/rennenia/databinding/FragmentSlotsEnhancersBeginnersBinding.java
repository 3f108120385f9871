/*
 * Exposes the seven id views of the fragment_slots_enhancers_beginners layout: three buttons and
 * three text views numbered one to three, plus a further enhancer button. The static factories
 * inflate or wrap the layout through the data binding library.
 * FragmentSlotsEnhancersBeginnersBindingImpl supplies the seven views from its mapped array. No
 * variables are declared, so callers set text and click handling through the view fields.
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
 * Binding base for fragment_slots_enhancers_beginners.xml: the views and variables that its callers use.
 */
public abstract class FragmentSlotsEnhancersBeginnersBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonActionDemoOne;

  @NonNull
  public final Button buttonActionDemoTwo;

  @NonNull
  public final Button buttonActionDemoThree;

  @NonNull
  public final TextView textViewIncentiveTagDemoOne;

  @NonNull
  public final TextView textViewIncentiveTagDemoTwo;

  @NonNull
  public final TextView textViewIncentiveTagDemoThree;

  @NonNull
  public final Button buttonEnhancer;

  /**
   * Receives four Buttons and three TextViews by position. The Impl passes array slots 1 to 7 in
   * this order, so reordering either side would silently misassign views of the same type.
   */
  protected FragmentSlotsEnhancersBeginnersBinding(Object _bindingComponent, View _root, int _localFieldCount, Button buttonActionDemoOne, Button buttonActionDemoTwo, Button buttonActionDemoThree, TextView textViewIncentiveTagDemoOne, TextView textViewIncentiveTagDemoTwo, TextView textViewIncentiveTagDemoThree, Button buttonEnhancer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonActionDemoOne = buttonActionDemoOne;
    this.buttonActionDemoTwo = buttonActionDemoTwo;
    this.buttonActionDemoThree = buttonActionDemoThree;
    this.textViewIncentiveTagDemoOne = textViewIncentiveTagDemoOne;
    this.textViewIncentiveTagDemoTwo = textViewIncentiveTagDemoTwo;
    this.textViewIncentiveTagDemoThree = textViewIncentiveTagDemoThree;
    this.buttonEnhancer = buttonEnhancer;
  }

  /**
   * With attachToRoot true the inflated root is added to root. With false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static FragmentSlotsEnhancersBeginnersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<FragmentSlotsEnhancersBeginnersBinding>inflateInternal(inflater, R.layout.fragment_slots_enhancers_beginners, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  /**
   * Equivalent to the three-argument form with no parent and attachToRoot false.
   */
  @NonNull
  public static FragmentSlotsEnhancersBeginnersBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<FragmentSlotsEnhancersBeginnersBinding>inflateInternal(inflater, R.layout.fragment_slots_enhancers_beginners, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps an existing fragment_slots_enhancers_beginners tree using the default component.
   */
  public static FragmentSlotsEnhancersBeginnersBinding bind(@NonNull View view) {
    return (FragmentSlotsEnhancersBeginnersBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_slots_enhancers_beginners);
  }
}
