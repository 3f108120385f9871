/*
 * Declares the views and view model of the battery detail screen that its implementation and
 * callers share. It also provides factory methods that inflate or bind the layout with the default
 * binding component. setViewModel is abstract, so the implementation decides whether a new model
 * triggers a rebind. getViewModel returns whatever was stored last.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvavan.storekeeper.R;

/**
 * Binding base for activity_battery_detail.xml: the views and variables that its callers use.
 */
public abstract class ActivityBatteryDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView textViewBatteryStatus;

  @NonNull
  public final ViewToolbarBinding layoutToolbar;

  @Bindable
  protected BatteryLevelViewModel mViewModel;

  protected ActivityBatteryDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textViewBatteryStatus, ViewToolbarBinding layoutToolbar) {
    // The local field count tells the base how many observable slots the implementation uses.
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutToolbar = layoutToolbar;
    this.textViewBatteryStatus = textViewBatteryStatus;
  }

  public abstract void setViewModel(@Nullable BatteryLevelViewModel viewModel);

  @Nullable
  public BatteryLevelViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityBatteryDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ActivityBatteryDetailBinding>inflateInternal(inflater, R.layout.activity_battery_detail, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityBatteryDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ActivityBatteryDetailBinding>inflateInternal(inflater, R.layout.activity_battery_detail, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds a view tree that was already inflated from activity_battery_detail, using the same
   * default component as inflate.
   */
  public static ActivityBatteryDetailBinding bind(@NonNull View view) {
    return (ActivityBatteryDetailBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_battery_detail);
  }
}
