/*
 * Gives typed access to the price difference help screen's button and included toolbar, and
 * carries one untyped data variable. Its factories load layout_price_difference_help_information,
 * whose name differs from the class name. A concrete subclass implements setData; getData only
 * reads the protected field and returns null until the subclass stores something.
 */
package com.valvavan.rennenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvavan.storekeeper.R;

import unnamed.ViewToolbarBinding;

/**
 * Binding base for layout_price_difference_help_information.xml: the views and variables that its callers use.
 */
public abstract class BasePriceDifferenceHelpInformationBinding extends ViewDataBinding {
  @NonNull
  public final Button button;

  @NonNull
  public final ViewToolbarBinding layoutToolbar;

  /**
   * Typed as Object, so callers must cast what getData returns to whatever type they stored.
   */
  @Bindable
  protected Object mData;

  /**
   * Arguments are positional and stored as given; the three leading ones go to ViewDataBinding
   * unchanged.
   */
  protected BasePriceDifferenceHelpInformationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button button,
      ViewToolbarBinding layoutToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.layoutToolbar = layoutToolbar;
  }

  /**
   * Abstract; any object, or null, is accepted, and how it reaches the views depends on the
   * subclass.
   */
  public abstract void setData(@Nullable Object data);

  @Nullable
  public Object getData() {
    return mData;
  }

  /**
   * attachToRoot true adds the view to root; false uses root only for layout parameters.
   */
  @NonNull
  public static BasePriceDifferenceHelpInformationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<BasePriceDifferenceHelpInformationBinding>inflateInternal(inflater, R.layout.layout_price_difference_help_information, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  /**
   * Shortcut for a null root and no attaching.
   */
  @NonNull
  public static BasePriceDifferenceHelpInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<BasePriceDifferenceHelpInformationBinding>inflateInternal(inflater, R.layout.layout_price_difference_help_information, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  /**
   * view must be the root of an inflated layout_price_difference_help_information layout, since
   * the result is cast.
   */
  public static BasePriceDifferenceHelpInformationBinding bind(@NonNull View view) {
    return (BasePriceDifferenceHelpInformationBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_price_difference_help_information);
  }
}
