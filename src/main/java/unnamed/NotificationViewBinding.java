/*
 * Declares the typed view handles and the item variable of the notification-center row, plus the
 * static entry points that inflate or bind it. The subclass constructor fills the five views.
 * setItem is abstract so the subclass can store the item and schedule a rebind. getItem returns
 * whatever was last stored.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvavan.rennenia.ui.genericModel.NotificationCenterModel;
import com.valvavan.storekeeper.R;

/**
 * Binding base for item_notification_view.xml: the views and variables that its callers use.
 */
public abstract class NotificationViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageViewIcon;

  /**
   * Mapped from R.id.textViewButton. The binding writes no text to this view.
   */
  @NonNull
  public final TextView textViewButton;

  /**
   * Written from the item's description whenever a rebind follows setItem with a non-null item.
   */
  @NonNull
  public final TextView textViewDescription;

  /**
   * Like the icon and the button, the subtitle is not written by the binding, so it keeps whatever
   * the layout or the caller gives it.
   */
  @NonNull
  public final TextView textViewSubtitle;

  @NonNull
  public final TextView textViewTitle;

  @Bindable
  protected NotificationCenterModel mItem;

  protected NotificationViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageViewIcon,
      TextView textViewButton,
      TextView textViewDescription,
      TextView textViewSubtitle,
      TextView textViewTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageViewIcon = imageViewIcon;
    this.textViewButton = textViewButton;
    this.textViewDescription = textViewDescription;
    this.textViewSubtitle = textViewSubtitle;
    this.textViewTitle = textViewTitle;
  }

  public abstract void setItem(@Nullable NotificationCenterModel item);

  @Nullable
  public NotificationCenterModel getItem() {
    return mItem;
  }

  /**
   * Inflates under root. With attachToRoot false, root only supplies layout params.
   */
  @NonNull
  public static NotificationViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<NotificationViewBinding>inflateInternal(inflater, R.layout.item_notification_view, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NotificationViewBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<NotificationViewBinding>inflateInternal(inflater, R.layout.item_notification_view, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  /**
   * view must be the root of item_notification_view, and the binding found for it is cast to this
   * type.
   */
  public static NotificationViewBinding bind(@NonNull View view) {
    return (NotificationViewBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_notification_view);
  }
}
