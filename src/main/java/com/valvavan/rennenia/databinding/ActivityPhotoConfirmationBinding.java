/*
 * Exposes no views, only one bindable DocumentViewModel variable for activity_photo_confirmation.
 * Callers reach the layout through getRoot and supply the model through the abstract setViewModel,
 * and getViewModel returns the stored field.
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

import unnamed.DocumentViewModel;

/**
 * Binding base for activity_photo_confirmation.xml: the views and variables that its callers use.
 */
public abstract class ActivityPhotoConfirmationBinding extends ViewDataBinding {
  /**
   * Null until a model is stored, so getViewModel returns null for a freshly inflated binding.
   */
  @Bindable
  protected DocumentViewModel mViewModel;

  /**
   * The constructor takes no views, since this class declares no view fields, and passes on only
   * the superclass arguments.
   */
  protected ActivityPhotoConfirmationBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable DocumentViewModel viewModel);

  @Nullable
  public DocumentViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityPhotoConfirmationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ActivityPhotoConfirmationBinding>inflateInternal(inflater, R.layout.activity_photo_confirmation, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPhotoConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ActivityPhotoConfirmationBinding>inflateInternal(inflater, R.layout.activity_photo_confirmation, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  public static ActivityPhotoConfirmationBinding bind(@NonNull View view) {
    // Returns the binding for an existing view tree; the cast assumes that tree is this layout.
    return (ActivityPhotoConfirmationBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_photo_confirmation);
  }
}
