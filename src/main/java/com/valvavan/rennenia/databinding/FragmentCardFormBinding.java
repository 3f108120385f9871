/*
 * Exposes the send button, the RecyclerView of items and the card info text of the
 * fragment_card_form layout as final fields. Instances are built by inflating that layout through
 * ViewDataBinding.inflateInternal or by binding an inflated view. No variables are declared, so
 * the caller must set an adapter on itemsList and fill textViewCardInfo directly.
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

/**
 * Binding base for fragment_card_form.xml: the views and variables that its callers use.
 */
public abstract class FragmentCardFormBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonSendForm;

  @NonNull
  public final RecyclerView itemsList;

  @NonNull
  public final TextView textViewCardInfo;

  /**
   * Subclasses pass the views in the order buttonSendForm, itemsList, textViewCardInfo, and each
   * one becomes a final field.
   */
  protected FragmentCardFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button buttonSendForm,
      RecyclerView itemsList,
      TextView textViewCardInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonSendForm = buttonSendForm;
    this.itemsList = itemsList;
    this.textViewCardInfo = textViewCardInfo;
  }

  @NonNull
  public static FragmentCardFormBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<FragmentCardFormBinding>inflateInternal(inflater, R.layout.fragment_card_form, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentCardFormBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null root with attachToRoot false. The caller adds the returned view to a container
    // later.
    return ViewDataBinding.<FragmentCardFormBinding>inflateInternal(inflater, R.layout.fragment_card_form, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  public static FragmentCardFormBinding bind(@NonNull View view) {
    // The view must belong to fragment_card_form, because the result is cast to this type.
    return (FragmentCardFormBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_card_form);
  }
}
