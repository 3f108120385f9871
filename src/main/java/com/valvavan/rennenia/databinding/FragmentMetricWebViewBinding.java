/*
 * Exposes the swipe refresh container, error text and WebView of the fragment_metric_web_view
 * layout as final fields. Instances come from inflating the layout through
 * ViewDataBinding.inflateInternal or binding an inflated view. No variables are declared, so
 * loading pages, showing errors and handling refresh are all done by the caller on these views.
 */
package com.valvavan.rennenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.valvavan.storekeeper.R;

/**
 * Binding base for fragment_metric_web_view.xml: the views and variables that its callers use.
 */
public abstract class FragmentMetricWebViewBinding extends ViewDataBinding {
  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TextView textViewError;

  @NonNull
  public final WebView webView;

  /**
   * Subclasses pass swipeRefresh, textViewError and webView in that order, and each becomes a
   * final field.
   */
  protected FragmentMetricWebViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SwipeRefreshLayout swipeRefresh,
      TextView textViewError,
      WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.swipeRefresh = swipeRefresh;
    this.textViewError = textViewError;
    this.webView = webView;
  }

  @NonNull
  public static FragmentMetricWebViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout parameters and the tree is not added
    // to it.
    return ViewDataBinding.<FragmentMetricWebViewBinding>inflateInternal(inflater, R.layout.fragment_metric_web_view, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMetricWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null root, so the caller attaches the returned view later.
    return ViewDataBinding.<FragmentMetricWebViewBinding>inflateInternal(inflater, R.layout.fragment_metric_web_view, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  public static FragmentMetricWebViewBinding bind(@NonNull View view) {
    // Casts the base bind result, so the view must be inflated from fragment_metric_web_view.
    return (FragmentMetricWebViewBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_metric_web_view);
  }
}
