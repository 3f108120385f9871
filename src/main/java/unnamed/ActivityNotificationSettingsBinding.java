/*
 * Declares the typed view fields of the notification settings layout and the static methods that
 * inflate or bind it. The data binding library picks the concrete binding these methods return,
 * and a subclass constructor fills the fields once.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valvavan.storekeeper.R;

/**
 * Binding base for activity_notification_settings.xml: the views and variables that its callers use.
 */
public abstract class ActivityNotificationSettingsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView itemsList;

  /**
   * This holds the binding of the included toolbar layout, not a view, so the toolbar's views are
   * reached through its own fields.
   */
  @NonNull
  public final ViewToolbarBinding layoutToolbar;

  protected ActivityNotificationSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView itemsList,
      ViewToolbarBinding layoutToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemsList = itemsList;
    this.layoutToolbar = layoutToolbar;
  }

  @NonNull
  public static ActivityNotificationSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Inflates with the default binding component. With attachToRoot false, root only supplies
    // layout parameters and the inflated tree is not added to it.
    return ViewDataBinding.<ActivityNotificationSettingsBinding>inflateInternal(inflater, R.layout.activity_notification_settings, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityNotificationSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // There is no parent here, so the root view gets no layout parameters from a container until
    // it is added somewhere.
    return ViewDataBinding.<ActivityNotificationSettingsBinding>inflateInternal(inflater, R.layout.activity_notification_settings, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  public static ActivityNotificationSettingsBinding bind(@NonNull View view) {
    // Binds a view that was already inflated from activity_notification_settings. The cast relies
    // on the view coming from that layout.
    return (ActivityNotificationSettingsBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_notification_settings);
  }
}
