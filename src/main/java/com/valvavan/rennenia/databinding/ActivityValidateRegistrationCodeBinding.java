/*
 * Gives typed access to the registration code screen's views: a PinView for entering the code, two
 * buttons, a terms and conditions view, a notification opt-in container with its label, an icon,
 * phone and title texts, and an included toolbar binding. Callers obtain an instance from inflate
 * or bind and then read and update the fields directly. No variables are declared, so the class
 * holds views only and binds no data itself. Every field is final and assigned once in the
 * constructor.
 */
package com.valvavan.rennenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvavan.storekeeper.R;

import unnamed.ViewToolbarBinding;

/**
 * Binding base for activity_validate_registration_code.xml: the views and variables that its callers use.
 */
public abstract class ActivityValidateRegistrationCodeBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonOptionCode;

  @NonNull
  public final Button buttonVerifyCode;

  @NonNull
  public final LinearLayout containerReceiveNotifications;

  @NonNull
  public final ImageView imageViewIcon;

  /**
   * A nested binding for the included toolbar layout, so its views are reached through this field.
   */
  @NonNull
  public final ViewToolbarBinding layoutToolbar;

  /**
   * Custom view from the app's ui.views package; reading the entered code goes through its own
   * API.
   */
  @NonNull
  public final com.valvavan.rennenia.ui.views.PinView pinViewConfirmationCode;

  @NonNull
  public final com.valvavan.rennenia.ui.views.TermsAndConditionsView termsAndConditionsView;

  @NonNull
  public final TextView textViewPhone;

  @NonNull
  public final TextView textViewTitle;

  /**
   * Label inside containerReceiveNotifications; hiding the container also hides this text.
   */
  @NonNull
  public final TextView textViewReceiveNotifications;

  /**
   * Arguments are positional; the two Buttons and the three TextViews share types, so a subclass
   * must keep this order or the fields end up pointing at the wrong views while still compiling.
   */
  protected ActivityValidateRegistrationCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button buttonOptionCode,
      Button buttonVerifyCode,
      LinearLayout containerReceiveNotifications,
      ImageView imageViewIcon,
      ViewToolbarBinding layoutToolbar,
      com.valvavan.rennenia.ui.views.PinView pinViewConfirmationCode,
      com.valvavan.rennenia.ui.views.TermsAndConditionsView termsAndConditionsView,
      TextView textViewPhone,
      TextView textViewTitle,
      TextView textViewReceiveNotifications) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonOptionCode = buttonOptionCode;
    this.buttonVerifyCode = buttonVerifyCode;
    this.containerReceiveNotifications = containerReceiveNotifications;
    this.imageViewIcon = imageViewIcon;
    this.layoutToolbar = layoutToolbar;
    this.pinViewConfirmationCode = pinViewConfirmationCode;
    this.termsAndConditionsView = termsAndConditionsView;
    this.textViewPhone = textViewPhone;
    this.textViewTitle = textViewTitle;
    this.textViewReceiveNotifications = textViewReceiveNotifications;
  }

  /**
   * When attachToRoot is true the inflated view is added to root; otherwise root only supplies
   * layout parameters.
   */
  @NonNull
  public static ActivityValidateRegistrationCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ActivityValidateRegistrationCodeBinding>inflateInternal(inflater, R.layout.activity_validate_registration_code, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as passing a null root and false; the caller must attach getRoot() itself.
   */
  @NonNull
  public static ActivityValidateRegistrationCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ActivityValidateRegistrationCodeBinding>inflateInternal(inflater, R.layout.activity_validate_registration_code, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the result, so view must be the root of an inflated activity_validate_registration_code
   * layout.
   */
  public static ActivityValidateRegistrationCodeBinding bind(@NonNull View view) {
    return (ActivityValidateRegistrationCodeBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_validate_registration_code);
  }
}
