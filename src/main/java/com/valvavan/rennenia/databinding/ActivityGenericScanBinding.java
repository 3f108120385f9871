/*
 * Exposes the close icon and scanner view of activity_generic_scan, with no bound variables, and
 * offers inflate or bind to obtain a binding using the default binding component.
 */
package com.valvavan.rennenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvavan.storekeeper.R;

/**
 * Binding base for activity_generic_scan.xml: the views and variables that its callers use.
 */
public abstract class ActivityGenericScanBinding extends ViewDataBinding {
  @NonNull
  public final ImageView closeButton;

  /**
   * Referenced by its full class name because its package is not imported; the layout must declare
   * a view of exactly this type.
   */
  @NonNull
  public final com.rennenia.scanner.ValvavanScannerView scanView;

  /**
   * Two parameters of different types, so a swapped order would not compile.
   */
  protected ActivityGenericScanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView closeButton,
      com.rennenia.scanner.ValvavanScannerView scanView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.scanView = scanView;
  }

  @NonNull
  public static ActivityGenericScanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // root may be null when attachToRoot is false, in which case no layout params come from a
    // parent.
    return ViewDataBinding.<ActivityGenericScanBinding>inflateInternal(inflater, R.layout.activity_generic_scan, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityGenericScanBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ActivityGenericScanBinding>inflateInternal(inflater, R.layout.activity_generic_scan, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the base bind result; the view is expected to be the root of activity_generic_scan.
   */
  public static ActivityGenericScanBinding bind(@NonNull View view) {
    return (ActivityGenericScanBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_generic_scan);
  }
}
