/*
 * Declares the streak alert layout's view references and one bindable variable, and provides
 * static helpers that inflate or bind the layout through ViewDataBinding with the default
 * component. ActivityPushNotificationStreakIncentiveAlertBindingImpl supplies the views in
 * constructor order and implements the setter. The getter returns whatever that setter stored.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvavan.storekeeper.R;

/**
 * Binding base for activity_push_notification_streak_incentive_alert.xml: the views and variables that its callers use.
 */
public abstract class ActivityPushNotificationStreakIncentiveAlertBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonClose;

  @NonNull
  public final ImageView imageViewStreak;

  @NonNull
  public final TextView textViewMessage;

  @NonNull
  public final TextView textViewTitle;

  /**
   * This field is typed as Object, so it accepts any value and callers must cast what
   * getIsConnectedNoStreak returns.
   */
  @Bindable
  protected Object mIsConnectedNoStreak;

  /**
   * The implementing subclass passes slots 1 to 4 of its mapped views here, in exactly this order.
   */
  protected ActivityPushNotificationStreakIncentiveAlertBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button buttonClose,
      ImageView imageViewStreak,
      TextView textViewMessage,
      TextView textViewTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonClose = buttonClose;
    this.imageViewStreak = imageViewStreak;
    this.textViewMessage = textViewMessage;
    this.textViewTitle = textViewTitle;
  }

  /**
   * The implementing subclass only stores the value. It neither marks the binding dirty nor
   * schedules a rebind.
   */
  public abstract void setIsConnectedNoStreak(@Nullable Object isConnectedNoStreak);

  @Nullable
  public Object getIsConnectedNoStreak() {
    return mIsConnectedNoStreak;
  }

  /**
   * When attachToRoot is false, root only lends layout parameters.
   */
  @NonNull
  public static ActivityPushNotificationStreakIncentiveAlertBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ActivityPushNotificationStreakIncentiveAlertBinding>inflateInternal(inflater, R.layout.activity_push_notification_streak_incentive_alert, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes no parent and does not attach, so the caller must add the returned root to a view tree.
   */
  @NonNull
  public static ActivityPushNotificationStreakIncentiveAlertBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ActivityPushNotificationStreakIncentiveAlertBinding>inflateInternal(inflater, R.layout.activity_push_notification_streak_incentive_alert, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast holds only for a view inflated from the streak alert layout.
   */
  public static ActivityPushNotificationStreakIncentiveAlertBinding bind(@NonNull View view) {
    return (ActivityPushNotificationStreakIncentiveAlertBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_push_notification_streak_incentive_alert);
  }
}
