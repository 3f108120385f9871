package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvavan.storekeeper.R;

/**
 * Binding base for custom_notification_toast_v2.xml: the views and variables that its callers use.
 */
public abstract class NotificationItemV2Binding extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ImageView imageViewIconClose;

  @NonNull
  public final View notificationModel;

  protected NotificationItemV2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container,
      ImageView imageViewIconClose,
      View notificationModel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.imageViewIconClose = imageViewIconClose;
    this.notificationModel = notificationModel;
  }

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

  public static NotificationItemV2Binding bind(@NonNull View view) {
    return (NotificationItemV2Binding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.custom_notification_toast_v2);
  }
}
