/*
 * Gives typed access to the rescue flow screen's views: three action buttons, alert and banner
 * images, a message text, a back control and a ContainerCompose host. Callers obtain an instance
 * from inflate or bind and then set text, images and click listeners on the fields themselves. No
 * variables or setters are declared, so nothing is bound automatically; every field is final and
 * set once in the constructor.
 */
package com.valvavan.rennenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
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

  /**
   * Custom container type from the components library; the binding only holds the reference and
   * puts no content in it.
   */
  @NonNull
  public final com.valvavan.components.ui.releaseOrders.ContainerCompose composeContainer;

  @NonNull
  public final ImageView imgAlert;

  @NonNull
  public final ImageView imgBanner;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final Button buttonSecondary;

  @NonNull
  public final Button buttonThird;

  /**
   * The back control is an ImageView, not a Button, so a click listener on it is the caller's job.
   */
  @NonNull
  public final ImageView btnBack;

  /**
   * Positional arguments; the three Buttons share a type, so passing them out of order would
   * compile yet wire the wrong button to each field.
   */
  protected ActivityRescueFlowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button buttonPrimary,
      com.valvavan.components.ui.releaseOrders.ContainerCompose composeContainer,
      ImageView imgAlert,
      ImageView imgBanner,
      TextView messageText,
      Button buttonSecondary,
      Button buttonThird,
      ImageView btnBack) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonPrimary = buttonPrimary;
    this.composeContainer = composeContainer;
    this.imgAlert = imgAlert;
    this.imgBanner = imgBanner;
    this.messageText = messageText;
    this.buttonSecondary = buttonSecondary;
    this.buttonThird = buttonThird;
    this.btnBack = btnBack;
  }

  /**
   * attachToRoot true adds the inflated view to root; false uses root only for layout parameters.
   */
  @NonNull
  public static ActivityRescueFlowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ActivityRescueFlowBinding>inflateInternal(inflater, R.layout.activity_rescue_flow, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  /**
   * Equivalent to passing a null root and false; the caller must attach getRoot() itself.
   */
  @NonNull
  public static ActivityRescueFlowBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ActivityRescueFlowBinding>inflateInternal(inflater, R.layout.activity_rescue_flow, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  /**
   * view must be the root of an inflated activity_rescue_flow layout, since the result is cast to
   * this type.
   */
  public static ActivityRescueFlowBinding bind(@NonNull View view) {
    return (ActivityRescueFlowBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_rescue_flow);
  }
}
