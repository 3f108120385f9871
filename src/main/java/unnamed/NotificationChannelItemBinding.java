/*
 * Base data binding for the notification channel row: the tryNotification and goToSettings
 * buttons, the arrowSection text view, and the NotificationChannelModel item they show.
 * NotificationChannelItemBindingImpl supplies setItem, which stores the item and triggers a
 * rebind; getItem reads the stored value back.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvavan.storekeeper.R;

import android.widget.Button;
import com.valvavan.rennenia.ui.views.VectorCompatTextView;

/**
 * Binding base for item_notification_channel_view.xml: the views and variables that its callers use.
 */
public abstract class NotificationChannelItemBinding extends ViewDataBinding {
  @NonNull
  public final Button tryNotification;

  @NonNull
  public final Button goToSettings;

  @NonNull
  public final VectorCompatTextView arrowSection;

  @Bindable
  protected NotificationChannelModel mItem;

  protected NotificationChannelItemBinding(Object _bindingComponent, View _root, int _localFieldCount, Button tryNotification, Button goToSettings, VectorCompatTextView arrowSection) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tryNotification = tryNotification;
    this.goToSettings = goToSettings;
    this.arrowSection = arrowSection;
  }

  /**
   * Implementations decide how a new item marks the views dirty.
   */
  public abstract void setItem(@Nullable NotificationChannelModel item);

  /**
   * Returns whatever setItem stored last, null until one is set.
   */
  @Nullable
  public NotificationChannelModel getItem() {
    return mItem;
  }

  @NonNull
  public static NotificationChannelItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Inflates through the library with the default component, so the object returned is the
    // layout's concrete binding.
    return ViewDataBinding.<NotificationChannelItemBinding>inflateInternal(inflater, R.layout.item_notification_channel_view, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NotificationChannelItemBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<NotificationChannelItemBinding>inflateInternal(inflater, R.layout.item_notification_channel_view, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  public static NotificationChannelItemBinding bind(@NonNull View view) {
    return (NotificationChannelItemBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_notification_channel_view);
  }
}
