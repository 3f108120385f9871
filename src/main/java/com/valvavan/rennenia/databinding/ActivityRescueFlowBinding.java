package com.valvavan.rennenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvavan.storekeeper.R;

/**
 * Binding base for activity_rescue_flow.xml: the views and variables that its callers use.
 */
public abstract class ActivityRescueFlowBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonPrimary;

  @NonNull
  public final LinearLayout composeContainer;

  @NonNull
  public final View imgAlert;

  @NonNull
  public final View imgBanner;

  @NonNull
  public final TextView messageText;

  protected ActivityRescueFlowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button buttonPrimary,
      LinearLayout composeContainer,
      View imgAlert,
      View imgBanner,
      TextView messageText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonPrimary = buttonPrimary;
    this.composeContainer = composeContainer;
    this.imgAlert = imgAlert;
    this.imgBanner = imgBanner;
    this.messageText = messageText;
  }

  @NonNull
  public static ActivityRescueFlowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ActivityRescueFlowBinding>inflateInternal(inflater, R.layout.activity_rescue_flow, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityRescueFlowBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ActivityRescueFlowBinding>inflateInternal(inflater, R.layout.activity_rescue_flow, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  public static ActivityRescueFlowBinding bind(@NonNull View view) {
    return (ActivityRescueFlowBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_rescue_flow);
  }
}
