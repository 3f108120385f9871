/*
 * Exposes the title, info message, PinView, error code text, help text and exit button of the
 * layout_content_pin_turbo_check_in layout. It creates the binding by inflating that layout or by
 * attaching to an inflated view. The layout defines no variables, so the class holds only these
 * final view references plus the factories. Every factory uses DataBindingUtil's default binding
 * component.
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
import android.widget.TextView;
import com.valvavan.rennenia.ui.views.PinView;

/**
 * Binding base for layout_content_pin_turbo_check_in.xml: the views and variables that its callers use.
 */
public abstract class LayoutContentPinTurboCheckInBinding extends ViewDataBinding {
  @NonNull
  public final TextView title;

  @NonNull
  public final TextView infoMessage;

  /**
   * A custom view type from the app's ui.views package. The subclass cast fails if the view with
   * this id is of another class.
   */
  @NonNull
  public final PinView pinView;

  @NonNull
  public final TextView textViewErrorCode;

  @NonNull
  public final TextView textViewCallHelpCheckIn;

  @NonNull
  public final Button buttonExitCheckOut;

  /**
   * The parameter order must match the subclass's casts of slots 1 to 6.
   */
  protected LayoutContentPinTurboCheckInBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView title, TextView infoMessage, PinView pinView, TextView textViewErrorCode, TextView textViewCallHelpCheckIn, Button buttonExitCheckOut) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
    this.infoMessage = infoMessage;
    this.pinView = pinView;
    this.textViewErrorCode = textViewErrorCode;
    this.textViewCallHelpCheckIn = textViewCallHelpCheckIn;
    this.buttonExitCheckOut = buttonExitCheckOut;
  }

  @NonNull
  public static LayoutContentPinTurboCheckInBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters.
    return ViewDataBinding.<LayoutContentPinTurboCheckInBinding>inflateInternal(inflater, R.layout.layout_content_pin_turbo_check_in, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutContentPinTurboCheckInBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a root with no parent, which the caller must add to a container.
    return ViewDataBinding.<LayoutContentPinTurboCheckInBinding>inflateInternal(inflater, R.layout.layout_content_pin_turbo_check_in, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast holds only for a root inflated from layout_content_pin_turbo_check_in.
   */
  public static LayoutContentPinTurboCheckInBinding bind(@NonNull View view) {
    return (LayoutContentPinTurboCheckInBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_content_pin_turbo_check_in);
  }
}
