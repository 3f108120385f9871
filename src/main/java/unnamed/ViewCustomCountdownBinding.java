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
 * Binding base for view_custom_countdown.xml: its views with ids and its variables. TimerBinding binds them.
 */
public abstract class ViewCustomCountdownBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView textViewMinutes;

  @NonNull
  public final android.widget.TextView textViewSeconds;

  @NonNull
  public final android.widget.TextView textViewSeparator;

  protected ViewCustomCountdownBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView textViewMinutes,
      android.widget.TextView textViewSeconds,
      android.widget.TextView textViewSeparator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textViewMinutes = textViewMinutes;
    this.textViewSeconds = textViewSeconds;
    this.textViewSeparator = textViewSeparator;
  }

  @NonNull
  public static ViewCustomCountdownBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ViewCustomCountdownBinding>inflateInternal(inflater, R.layout.view_custom_countdown, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewCustomCountdownBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ViewCustomCountdownBinding>inflateInternal(inflater, R.layout.view_custom_countdown, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  public static ViewCustomCountdownBinding bind(@NonNull View view) {
    return (ViewCustomCountdownBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.view_custom_countdown);
  }
}
