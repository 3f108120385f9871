package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvavan.storekeeper.R;

/**
 * Binding base for dialog_future_level_incentive.xml: the views and variables that its callers use.
 */
public abstract class CalendarBinding extends ViewDataBinding {
  protected CalendarBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static CalendarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<CalendarBinding>inflateInternal(inflater, R.layout.dialog_future_level_incentive, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CalendarBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<CalendarBinding>inflateInternal(inflater, R.layout.dialog_future_level_incentive, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  public static CalendarBinding bind(@NonNull View view) {
    return (CalendarBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_future_level_incentive);
  }
}
