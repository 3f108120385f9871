/*
 * Abstract data-binding base for the device state row. It holds the title and error views that the
 * generated subclass assigns, and it keeps the model that the subclass's setModel stores. Its
 * static inflate and bind methods create or attach the binding for that one layout through the
 * default binding component.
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

import com.valvavan.rennenia.ui.views.VectorCompatTextView;
import com.valvavan.storekeeper.R;

/**
 * Binding base for view_device_state_item.xml: one device state row: its title with the status icon, and the message shown when the state is not ok.
 */
public abstract class ViewDeviceStateItemBinding extends ViewDataBinding {
  /**
   * Receives the model's title and status icon when the subclass binds.
   */
  @NonNull
  public final VectorCompatTextView textViewTitle;

  @NonNull
  public final TextView textViewError;

  /**
   * Written by the subclass's setModel and read back by getModel; it can be null until a model is
   * set.
   */
  @Bindable
  protected DeviceStateModel mModel;

  /**
   * The subclass passes the views in the order it mapped them and supplies the number of observed
   * fields.
   */
  protected ViewDeviceStateItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      VectorCompatTextView textViewTitle,
      TextView textViewError) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textViewTitle = textViewTitle;
    this.textViewError = textViewError;
  }

  public abstract void setModel(@Nullable DeviceStateModel model);

  @Nullable
  public DeviceStateModel getModel() {
    return mModel;
  }

  /**
   * Inflates the row layout under root with the default component; root supplies layout
   * parameters, and the row is attached only when attachToRoot is true.
   */
  @NonNull
  public static ViewDeviceStateItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ViewDeviceStateItemBinding>inflateInternal(inflater, R.layout.view_device_state_item, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewDeviceStateItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as above, but without a parent, so the returned root is not attached anywhere.
    return ViewDataBinding.<ViewDeviceStateItemBinding>inflateInternal(inflater, R.layout.view_device_state_item, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of an inflated view_device_state_item layout, because the result of
   * bind is cast to this type.
   */
  public static ViewDeviceStateItemBinding bind(@NonNull View view) {
    return (ViewDeviceStateItemBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.view_device_state_item);
  }
}
