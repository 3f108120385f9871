/*
 * Holds the notification layout's icon, image, container and title views together with the bound
 * notification model. Subclasses implement setNotificationModel, and getNotificationModel returns
 * whatever mNotificationModel currently holds. Both inflate overloads end in
 * ViewDataBinding.inflateInternal with R.layout.view_custom_notification. The three-argument
 * overload supplies the default binding component.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvavan.base.models.BaseNotificationModel;
import com.valvavan.storekeeper.R;

public abstract class ViewCustomNotificationBinding extends ViewDataBinding {
  public final ImageView icon;

  public final ImageView image;

  public final LinearLayout container;

  public final TextView titleView;

  /**
   * Read by getNotificationModel. It stays null unless a subclass assigns it.
   */
  protected BaseNotificationModel mNotificationModel;

  protected ViewCustomNotificationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, ImageView image, LinearLayout container, TextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.image = image;
    this.container = container;
    this.titleView = titleView;
  }

  public abstract void setNotificationModel(BaseNotificationModel notificationModel);

  public BaseNotificationModel getNotificationModel() {
    return mNotificationModel;
  }

  public static ViewCustomNotificationBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Passes the component that DataBindingUtil reports as the default, so callers need not supply
    // one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  public static ViewCustomNotificationBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // The cast assumes that inflating this layout yields a binding of this type, since
    // inflateInternal returns a ViewDataBinding.
    return (ViewCustomNotificationBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_custom_notification, root, attachToRoot, component);
  }
}
