/*
 * Exposes a got-it button and a close icon of activity_modify_courier_tip_inapp, plus a message
 * variable of type Object that a concrete subclass sets through setMessage. getMessage returns the
 * protected field, null until set. Instances come from the inflate overloads or from bind, all
 * using the default binding component.
 */
package com.valvavan.rennenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvavan.storekeeper.R;

/**
 * Binding base for activity_modify_courier_tip_inapp.xml: the views and variables that its callers use.
 */
public abstract class ActivityModifyCourierTipInappBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonGotIt;

  @NonNull
  public final ImageView imageViewClose;

  /**
   * Typed as Object, so any value can be passed and the layout expressions decide how to read it.
   */
  @Bindable
  protected Object mMessage;

  /**
   * Two parameters of distinct types, so a swapped order would not compile.
   */
  protected ActivityModifyCourierTipInappBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button buttonGotIt,
      ImageView imageViewClose) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonGotIt = buttonGotIt;
    this.imageViewClose = imageViewClose;
  }

  /**
   * The concrete binding stores the message and re-evaluates the expressions that use it.
   */
  public abstract void setMessage(@Nullable Object message);

  @Nullable
  public Object getMessage() {
    return mMessage;
  }

  @NonNull
  public static ActivityModifyCourierTipInappBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params and may be null.
    return ViewDataBinding.<ActivityModifyCourierTipInappBinding>inflateInternal(inflater, R.layout.activity_modify_courier_tip_inapp, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityModifyCourierTipInappBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ActivityModifyCourierTipInappBinding>inflateInternal(inflater, R.layout.activity_modify_courier_tip_inapp, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the base bind result; the view is expected to be this layout's root.
   */
  public static ActivityModifyCourierTipInappBinding bind(@NonNull View view) {
    return (ActivityModifyCourierTipInappBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_modify_courier_tip_inapp);
  }
}
