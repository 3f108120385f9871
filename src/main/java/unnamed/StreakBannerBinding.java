/*
 * Abstract data binding for the streak banner. It holds the icon, title and action button views
 * and a bindable StreakBanner variable that the subclass sets through setBanner. inflate and bind
 * use ViewDataBinding with the default component to create the binding for this layout.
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
import android.widget.ImageView;
import android.widget.TextView;
import com.rennenia.slots.network.model.StreakBanner;

/**
 * Binding base for streak_banner.xml: the views and variables that its callers use.
 */
public abstract class StreakBannerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final Button actionButton;

  /**
   * Only setBanner writes this, and getBanner returns it unchanged; it is null until it is set.
   */
  @Bindable
  protected StreakBanner mBanner;

  protected StreakBannerBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView icon, TextView titleText, Button actionButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.titleText = titleText;
    this.actionButton = actionButton;
  }

  /**
   * Abstract so that the implementation can mark the banner dirty and request a rebind when it
   * changes.
   */
  public abstract void setBanner(@Nullable StreakBanner banner);

  @Nullable
  public StreakBanner getBanner() {
    return mBanner;
  }

  @NonNull
  public static StreakBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<StreakBannerBinding>inflateInternal(inflater, R.layout.streak_banner, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static StreakBannerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container.
    return ViewDataBinding.<StreakBannerBinding>inflateInternal(inflater, R.layout.streak_banner, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  public static StreakBannerBinding bind(@NonNull View view) {
    return (StreakBannerBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.streak_banner);
  }
}
