/*
 * Abstract binding for a zone schedule chip: it holds the bound ZoneScheduleData, while a subclass
 * fills in the setter. Callers get an instance by inflating zone_schedule or by binding a view
 * already inflated from it.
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

import com.rennenia.slots.models.ZoneScheduleData;

/**
 * Binding base for zone_schedule.xml: the views and variables that its callers use.
 */
public abstract class ZoneScheduleBinding extends ViewDataBinding {
  @Bindable
  protected ZoneScheduleData mZoneScheduleData;

  /**
   * No view field is passed up, since no view of this layout has an id.
   */
  protected ZoneScheduleBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setZoneScheduleData(@Nullable ZoneScheduleData zoneScheduleData);

  @Nullable
  public ZoneScheduleData getZoneScheduleData() {
    return mZoneScheduleData;
  }

  @NonNull
  public static ZoneScheduleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Inflates zone_schedule with DataBindingUtil's default component; attachToRoot has
    // LayoutInflater's meaning.
    return ViewDataBinding.<ZoneScheduleBinding>inflateInternal(inflater, R.layout.zone_schedule, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ZoneScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ZoneScheduleBinding>inflateInternal(inflater, R.layout.zone_schedule, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds a view that was already inflated from zone_schedule instead of inflating a new one.
   */
  public static ZoneScheduleBinding bind(@NonNull View view) {
    return (ZoneScheduleBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.zone_schedule);
  }
}
