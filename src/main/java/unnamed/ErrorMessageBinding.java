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
 * Binding base for view_error_message.xml: the views and variables that its callers use.
 */
public abstract class ErrorMessageBinding extends ViewDataBinding {
  protected ErrorMessageBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ErrorMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ErrorMessageBinding>inflateInternal(inflater, R.layout.view_error_message, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ErrorMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ErrorMessageBinding>inflateInternal(inflater, R.layout.view_error_message, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  public static ErrorMessageBinding bind(@NonNull View view) {
    return (ErrorMessageBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.view_error_message);
  }
}
