/*
 * Gives typed access to the action button of the value indicator bar and holds its one bound
 * variable, the device state detail. The variable is typed as Object, so any value can be set and
 * callers must cast what getDeviceStateDetail returns. The subclass supplies the setter, and the
 * static methods inflate or bind the layout through the default component.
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

/**
 * Binding base for view_value_indicator_bar.xml: the views and variables that its callers use.
 */
public abstract class ViewValueIndicatorBarBinding extends ViewDataBinding {
  /**
   * Held as a plain View, so any widget type in the layout fits this field.
   */
  @NonNull
  public final View actionButton;

  /**
   * The last value stored by setDeviceStateDetail; null until set.
   */
  @Bindable
  protected Object mDeviceStateDetail;

  protected ViewValueIndicatorBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View actionButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
  }

  public abstract void setDeviceStateDetail(@Nullable Object deviceStateDetail);

  @Nullable
  public Object getDeviceStateDetail() {
    return mDeviceStateDetail;
  }

  @NonNull
  public static ViewValueIndicatorBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ViewValueIndicatorBarBinding>inflateInternal(inflater, R.layout.view_value_indicator_bar, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewValueIndicatorBarBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ViewValueIndicatorBarBinding>inflateInternal(inflater, R.layout.view_value_indicator_bar, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  public static ViewValueIndicatorBarBinding bind(@NonNull View view) {
    // Expects the root view of the value indicator bar layout.
    return (ViewValueIndicatorBarBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.view_value_indicator_bar);
  }
}
