/*
 * Wraps the confirmation bottom dialog, whose only reachable element is a stub for its content.
 * Callers obtain an instance from inflate or bind, then inflate or fill the stub to supply the
 * dialog body. No variables are declared, so the class holds that single reference.
 */
package com.valvavan.rennenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewStubProxy;
import androidx.databinding.ViewDataBinding;

import com.valvavan.storekeeper.R;

/**
 * Binding base for bottom_dialog_confirmation.xml: the views and variables that its callers use.
 */
public abstract class BottomDialogConfirmationBinding extends ViewDataBinding {
  /**
   * A ViewStubProxy, not a view: the content exists only after the stub is inflated, and from then
   * on the proxy refers to the inflated content instead of the stub.
   */
  @NonNull
  public final ViewStubProxy contentStub;

  /**
   * The three leading arguments go to ViewDataBinding unchanged.
   */
  protected BottomDialogConfirmationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewStubProxy contentStub) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentStub = contentStub;
  }

  /**
   * When attachToRoot is true the inflated view is added to root.
   */
  @NonNull
  public static BottomDialogConfirmationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<BottomDialogConfirmationBinding>inflateInternal(inflater, R.layout.bottom_dialog_confirmation, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  /**
   * Equivalent to a null root and false.
   */
  @NonNull
  public static BottomDialogConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<BottomDialogConfirmationBinding>inflateInternal(inflater, R.layout.bottom_dialog_confirmation, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  /**
   * view must be the root of an inflated bottom_dialog_confirmation layout.
   */
  public static BottomDialogConfirmationBinding bind(@NonNull View view) {
    return (BottomDialogConfirmationBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.bottom_dialog_confirmation);
  }
}
