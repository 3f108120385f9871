/*
 * Declares the data-binding base for view_error_message.xml and exposes its retry button;
 * ErrorMessageBindingImpl is the subclass that fills it. Both inflate overloads and bind go
 * through ViewDataBinding with the default DataBindingComponent. The two inflate overloads differ
 * only in the parent they pass and whether the view is attached to it.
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

/**
 * Binding base for view_error_message.xml: the views and variables that its callers use.
 */
public abstract class ErrorMessageBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonRetry;

  /**
   * The subclass passes the button it mapped from the layout; localFieldCount is the number of
   * observable fields the binding tracks.
   */
  protected ErrorMessageBinding(Object _bindingComponent, View _root, int _localFieldCount, Button buttonRetry) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonRetry = buttonRetry;
  }

  @NonNull
  public static ErrorMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; the binding is returned either
    // way.
    return ViewDataBinding.<ErrorMessageBinding>inflateInternal(inflater, R.layout.view_error_message, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ErrorMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ErrorMessageBinding>inflateInternal(inflater, R.layout.view_error_message, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  /**
   * Expects a view inflated from view_error_message, since the cast assumes the binding found for
   * it is of this type.
   */
  public static ErrorMessageBinding bind(@NonNull View view) {
    return (ErrorMessageBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.view_error_message);
  }
}
