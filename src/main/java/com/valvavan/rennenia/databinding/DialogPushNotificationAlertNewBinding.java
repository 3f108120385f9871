/*
 * Holds the six views of the dialog_push_notification_alert_new layout and gives two ways to get
 * an instance: inflate the layout, or bind to a view already inflated from it. Both inflate
 * overloads call ViewDataBinding.inflateInternal with this layout id and the default binding
 * component, and bind goes through the base bind call and casts the result. The class declares no
 * bindable variables, so callers work with the view fields directly once they hold an instance.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvavan.storekeeper.R;

/**
 * Binding base for dialog_push_notification_alert_new.xml: its views with ids and its variables. ImageCardBinding binds them.
 */
public abstract class DialogPushNotificationAlertNewBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonPrimary;

  @NonNull
  public final ImageView imageViewClose;

  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final LinearLayout containerLayout;

  @NonNull
  public final TextView messageView;

  @NonNull
  public final TextView titleView;

  /**
   * Subclasses pass in the views found in the inflated tree. Each field is final and set only
   * here, so the set of views is fixed for the life of the binding.
   */
  protected DialogPushNotificationAlertNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button buttonPrimary,
      ImageView imageViewClose,
      AppCompatImageView imageView,
      LinearLayout containerLayout,
      TextView messageView,
      TextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonPrimary = buttonPrimary;
    this.imageViewClose = imageViewClose;
    this.imageView = imageView;
    this.containerLayout = containerLayout;
    this.messageView = messageView;
    this.titleView = titleView;
  }

  @NonNull
  public static DialogPushNotificationAlertNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<DialogPushNotificationAlertNewBinding>inflateInternal(inflater, R.layout.dialog_push_notification_alert_new, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogPushNotificationAlertNewBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null root and attachToRoot false, the returned root view has no parent, and the
    // caller must attach it, for example as dialog content.
    return ViewDataBinding.<DialogPushNotificationAlertNewBinding>inflateInternal(inflater, R.layout.dialog_push_notification_alert_new, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  public static DialogPushNotificationAlertNewBinding bind(@NonNull View view) {
    // The view should be the root of a tree inflated from dialog_push_notification_alert_new,
    // because the result is cast to this type.
    return (DialogPushNotificationAlertNewBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_push_notification_alert_new);
  }
}
