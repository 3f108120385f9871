/*
 * Exposes the minute, separator and seconds text views of view_custom_countdown, with static
 * inflate and bind methods that go through the default data binding component. A concrete subclass
 * supplies the views to the protected constructor, which keeps each in a final field.
 */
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
  public final android.widget.TextView minuteDigitText;

  @NonNull
  public final android.widget.TextView secondsDigitText;

  @NonNull
  public final android.widget.TextView separatorDigitText;

  /**
   * All three parameters are TextView and are taken as minute, seconds, separator, so a subclass
   * passing them in another order compiles but shows digits in the wrong place.
   */
  protected ViewCustomCountdownBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView minuteDigitText,
      android.widget.TextView secondsDigitText,
      android.widget.TextView separatorDigitText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.minuteDigitText = minuteDigitText;
    this.secondsDigitText = secondsDigitText;
    this.separatorDigitText = separatorDigitText;
  }

  @NonNull
  public static ViewCustomCountdownBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot true adds the view to root; false uses root only for layout parameters.
    return ViewDataBinding.<ViewCustomCountdownBinding>inflateInternal(inflater, R.layout.view_custom_countdown, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewCustomCountdownBinding inflate(@NonNull LayoutInflater inflater) {
    // Null root and no attach: the view has no parent.
    return ViewDataBinding.<ViewCustomCountdownBinding>inflateInternal(inflater, R.layout.view_custom_countdown, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  public static ViewCustomCountdownBinding bind(@NonNull View view) {
    // Expects a view inflated from view_custom_countdown.
    return (ViewCustomCountdownBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.view_custom_countdown);
  }
}
