/*
 * Gives typed access to a button, a button container layout, a frame and the toolbar include of
 * activity_price_defference_tutorial, plus one bindable variable typed as Object. The subclass
 * implements setData, and getData returns the stored field, which any caller must cast to the type
 * it expects.
 */
package com.valvavan.rennenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvavan.storekeeper.R;

import unnamed.ViewToolbarBinding;

/**
 * Binding base for activity_price_defference_tutorial.xml: the views and variables that its callers use.
 */
public abstract class ActivityPriceDefferenceTutorialBinding extends ViewDataBinding {
  @NonNull
  public final Button button;

  @NonNull
  public final ViewToolbarBinding layoutToolbar;

  @NonNull
  public final FrameLayout frame;

  @NonNull
  public final LinearLayout layoutContainerButton;

  /**
   * Typed as Object, so any value compiles in setData, but casting getData to the wrong type fails
   * only at run time with ClassCastException; before any set, getData returns null.
   */
  @Bindable
  protected Object mData;

  protected ActivityPriceDefferenceTutorialBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button button,
      ViewToolbarBinding layoutToolbar,
      FrameLayout frame,
      LinearLayout layoutContainerButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.layoutToolbar = layoutToolbar;
    this.frame = frame;
    this.layoutContainerButton = layoutContainerButton;
  }

  public abstract void setData(@Nullable Object data);

  @Nullable
  public Object getData() {
    return mData;
  }

  @NonNull
  public static ActivityPriceDefferenceTutorialBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot decides whether the inflated root is added to root at once or only gets its
    // layout params from it.
    return ViewDataBinding.<ActivityPriceDefferenceTutorialBinding>inflateInternal(inflater, R.layout.activity_price_defference_tutorial, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPriceDefferenceTutorialBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ActivityPriceDefferenceTutorialBinding>inflateInternal(inflater, R.layout.activity_price_defference_tutorial, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  public static ActivityPriceDefferenceTutorialBinding bind(@NonNull View view) {
    // The cast assumes the view is the root of this tutorial layout.
    return (ActivityPriceDefferenceTutorialBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_price_defference_tutorial);
  }
}
