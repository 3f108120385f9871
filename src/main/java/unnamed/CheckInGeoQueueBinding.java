/*
 * Base binding for the geo-queue check-in PIN dialog. It keeps the instruction list, the PIN view,
 * the error code text and the instructions text, plus one bindable handler variable. The inflate
 * overloads and bind go through the library's default component with this dialog's layout id, and
 * the library supplies the concrete subclass. That subclass must implement setHandler; getHandler
 * reads what it stored.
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
 * Binding base for dialog_checkin_pin_geo_queue.xml: the views and variables that its callers use.
 */
public abstract class CheckInGeoQueueBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ListView instructionsGeoQueue;

  @NonNull
  public final com.valvavan.rennenia.ui.views.PinView pinView;

  @NonNull
  public final TextView textViewErrorCode;

  @NonNull
  public final TextView textViewMessageInstructions;

  /**
   * Typed as Object, so any handler is accepted; it is null until set.
   */
  @Bindable
  protected Object mHandler;

  protected CheckInGeoQueueBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ListView instructionsGeoQueue,
      com.valvavan.rennenia.ui.views.PinView pinView,
      TextView textViewErrorCode,
      TextView textViewMessageInstructions) {
    super(_bindingComponent, _root, _localFieldCount);
    this.instructionsGeoQueue = instructionsGeoQueue;
    this.pinView = pinView;
    this.textViewErrorCode = textViewErrorCode;
    this.textViewMessageInstructions = textViewMessageInstructions;
  }

  /**
   * Implemented by the subclass, which also receives the value through setVariable with
   * BR.handler.
   */
  public abstract void setHandler(@Nullable Object handler);

  @Nullable
  public Object getHandler() {
    // Returns the stored handler unchanged, or null if none was set.
    return mHandler;
  }

  @NonNull
  public static CheckInGeoQueueBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true the inflated root is added to root, which also supplies its layout
    // params.
    return ViewDataBinding.<CheckInGeoQueueBinding>inflateInternal(inflater, R.layout.dialog_checkin_pin_geo_queue, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CheckInGeoQueueBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<CheckInGeoQueueBinding>inflateInternal(inflater, R.layout.dialog_checkin_pin_geo_queue, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  public static CheckInGeoQueueBinding bind(@NonNull View view) {
    // The cast relies on the library returning the binding registered for this layout id.
    return (CheckInGeoQueueBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_checkin_pin_geo_queue);
  }
}
