/*
 * Exposes the book button and the title text view of the fragment_slot layout, plus a SlotFragment
 * variable named model, and creates bindings for it. FragmentSlotBindingImpl fills the two view
 * fields from its mapped view array. It also implements setModel, which stores the value in
 * mModel, and getModel reads it back.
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
import unnamed.SlotFragment;

/**
 * Binding base for fragment_slot.xml: the views and variables that its callers use.
 */
public abstract class FragmentSlotBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonBookNew;

  @NonNull
  public final TextView txtTitle;

  @Bindable
  protected SlotFragment mModel;

  protected FragmentSlotBinding(Object _bindingComponent, View _root, int _localFieldCount, Button buttonBookNew, TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonBookNew = buttonBookNew;
    this.txtTitle = txtTitle;
  }

  /**
   * FragmentSlotBindingImpl implements this by storing the value, setting dirty bit 0x1, notifying
   * BR.model and requesting a rebind.
   */
  public abstract void setModel(@Nullable SlotFragment model);

  @Nullable
  public SlotFragment getModel() {
    return mModel;
  }

  /**
   * With attachToRoot true the inflated root is added to root. With false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static FragmentSlotBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<FragmentSlotBinding>inflateInternal(inflater, R.layout.fragment_slot, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the overload above with a null parent and attachToRoot false.
   */
  @NonNull
  public static FragmentSlotBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<FragmentSlotBinding>inflateInternal(inflater, R.layout.fragment_slot, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps an existing fragment_slot tree with the default component and casts to this type.
   */
  public static FragmentSlotBinding bind(@NonNull View view) {
    return (FragmentSlotBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_slot);
  }
}
