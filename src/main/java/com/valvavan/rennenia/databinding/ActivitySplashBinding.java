/*
 * Gives typed access to the splash screen's button, container, progress bar and text view. Callers
 * obtain an instance from inflate or bind and then show, hide or update these views themselves. No
 * variables are declared, so the class holds views only; each field is final and set once in the
 * constructor.
 */
package com.valvavan.rennenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvavan.storekeeper.R;

/**
 * Binding base for activity_splash.xml: the views and variables that its callers use.
 */
public abstract class ActivitySplashBinding extends ViewDataBinding {
  @NonNull
  public final Button button;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView textView;

  /**
   * Positional arguments, stored as given; the three leading ones go to ViewDataBinding unchanged.
   */
  protected ActivitySplashBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button button,
      LinearLayout container,
      ProgressBar progressBar,
      TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.container = container;
    this.progressBar = progressBar;
    this.textView = textView;
  }

  /**
   * attachToRoot true adds the inflated view to root; false only takes layout parameters from
   * root.
   */
  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ActivitySplashBinding>inflateInternal(inflater, R.layout.activity_splash, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  /**
   * Shortcut for a null root and no attaching, so the caller places getRoot() itself.
   */
  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ActivitySplashBinding>inflateInternal(inflater, R.layout.activity_splash, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  /**
   * view must be the root of an inflated activity_splash layout, since the result is cast to this
   * type.
   */
  public static ActivitySplashBinding bind(@NonNull View view) {
    return (ActivitySplashBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_splash);
  }
}
