/*
 * Declares the typed view handles and the notificationModel variable of the second toast layout,
 * plus the static entry points that inflate or bind it. The subclass constructor fills the five
 * view fields. setNotificationModel is left to the subclass, which stores the value and schedules
 * the rebind. getNotificationModel reads back the last value stored.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvavan.base.models.BaseNotificationLocalModel;
import com.valvavan.storekeeper.R;

/**
 * Binding base for custom_notification_toast_v2.xml: the views and variables that its callers use.
 */
public abstract class NotificationItemV2Binding extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;

  /**
   * Mapped from R.id.imageViewIconClose. The binding never writes to this view, so its image and
   * any click handling come from the layout or the caller.
   */
  @NonNull
  public final ImageView imageViewIconClose;

  @NonNull
  public final ImageView imageViewIcon;

  @NonNull
  public final TextView textViewMessage;

  @NonNull
  public final TextView textViewTitle;

  @Bindable
  protected BaseNotificationLocalModel mNotificationModel;

  protected NotificationItemV2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container,
      ImageView imageViewIconClose,
      ImageView imageViewIcon,
      TextView textViewMessage,
      TextView textViewTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.imageViewIconClose = imageViewIconClose;
    this.imageViewIcon = imageViewIcon;
    this.textViewMessage = textViewMessage;
    this.textViewTitle = textViewTitle;
  }

  public abstract void setNotificationModel(@Nullable BaseNotificationLocalModel notificationModel);

  /**
   * Null until a model is set, and null again after null is set.
   */
  @Nullable
  public BaseNotificationLocalModel getNotificationModel() {
    return mNotificationModel;
  }

  /**
   * Inflates under root. With attachToRoot false, root only supplies layout params.
   */
  @NonNull
  public static NotificationItemV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<NotificationItemV2Binding>inflateInternal(inflater, R.layout.custom_notification_toast_v2, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NotificationItemV2Binding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<NotificationItemV2Binding>inflateInternal(inflater, R.layout.custom_notification_toast_v2, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  /**
   * view must be the root of custom_notification_toast_v2, and the binding found for it is cast to
   * this type.
   */
  public static NotificationItemV2Binding bind(@NonNull View view) {
    return (NotificationItemV2Binding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.custom_notification_toast_v2);
  }
}
