/*
 * Binding for the footer layout with its single action button. Each way of getting one (inflating
 * with or without a parent, or binding an existing view) passes the default DataBindingComponent.
 */
package com.valvavan.storekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvavan.storekeeper.R;

/**
 * Binding base for view_footer.xml: the views and variables that its callers use.
 */
public abstract class IncludedFooterBinding extends ViewDataBinding {
  @NonNull
  public final Button actionButton;

  protected IncludedFooterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button actionButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
  }

  @NonNull
  public static IncludedFooterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Inflates view_footer with root supplying the layout params; the view is added to root only
    // when attachToRoot is true.
    return ViewDataBinding.<IncludedFooterBinding>inflateInternal(inflater, R.layout.view_footer, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static IncludedFooterBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the view stays unattached and no parent layout params are applied.
    return ViewDataBinding.<IncludedFooterBinding>inflateInternal(inflater, R.layout.view_footer, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  public static IncludedFooterBinding bind(@NonNull View view) {
    // Binds a view that was already inflated from view_footer.
    return (IncludedFooterBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.view_footer);
  }
}
