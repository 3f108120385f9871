/*
 * Exposes the single RecyclerView of the fragment_slots_days_beginners layout and creates bindings
 * for it through the data binding library. Both inflate overloads and bind use the default binding
 * component. The recyclerView field is set once by the constructor and no variables are declared.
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

import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding base for fragment_slots_days_beginners.xml: the views and variables that its callers use.
 */
public abstract class FragmentSlotsDaysBeginnersBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Stores the RecyclerView the concrete binding found in the inflated tree.
   */
  protected FragmentSlotsDaysBeginnersBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  /**
   * With attachToRoot true the inflated root is added to root. With false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static FragmentSlotsDaysBeginnersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<FragmentSlotsDaysBeginnersBinding>inflateInternal(inflater, R.layout.fragment_slots_days_beginners, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with a null parent and attachToRoot false, so the root stays unattached.
   */
  @NonNull
  public static FragmentSlotsDaysBeginnersBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<FragmentSlotsDaysBeginnersBinding>inflateInternal(inflater, R.layout.fragment_slots_days_beginners, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view already inflated from fragment_slots_days_beginners and casts the result to this
   * type.
   */
  public static FragmentSlotsDaysBeginnersBinding bind(@NonNull View view) {
    return (FragmentSlotsDaysBeginnersBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_slots_days_beginners);
  }
}
