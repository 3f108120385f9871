/*
 * Declares the single typed view handle of the view_restaurant_deliver_order layout and the static
 * entry points that inflate or bind it. Both go through ViewDataBinding with the default binding
 * component. The concrete binding chosen for the layout passes the message TextView to the
 * constructor.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvavan.storekeeper.R;

/**
 * Binding base for view_restaurant_deliver_order.xml: its views with ids and its variables. NotificationBinding binds them.
 */
public abstract class NotificationMessageBinding extends ViewDataBinding {
  /**
   * Final and non-null once construction ends. This base declares no variable, so nothing here
   * sets its text.
   */
  @NonNull
  public final TextView notificationMessage;

  protected NotificationMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView notificationMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.notificationMessage = notificationMessage;
  }

  /**
   * With attachToRoot false, root only supplies layout params and the view is not added to it.
   */
  @NonNull
  public static NotificationMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<NotificationMessageBinding>inflateInternal(inflater, R.layout.view_restaurant_deliver_order, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NotificationMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<NotificationMessageBinding>inflateInternal(inflater, R.layout.view_restaurant_deliver_order, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  /**
   * view must be the root of view_restaurant_deliver_order, and the binding found for it is cast
   * to this type.
   */
  public static NotificationMessageBinding bind(@NonNull View view) {
    return (NotificationMessageBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.view_restaurant_deliver_order);
  }
}
