/*
 * Abstract data-binding base for the GPS validation layout. It declares no view fields and no
 * variables, and only keeps the root through ViewDataBinding. Its static inflate and bind methods
 * create or attach the binding for view_gps_validation through the default binding component.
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
 * Binding base for view_gps_validation.xml: the views and variables that its callers use.
 */
public abstract class ViewGpsValidationBinding extends ViewDataBinding {
  /**
   * Takes only the root and the observed-field count, since the layout has no id'd views to pass.
   */
  protected ViewGpsValidationBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Inflates view_gps_validation under root with the default component; it is attached only when
   * attachToRoot is true.
   */
  @NonNull
  public static ViewGpsValidationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ViewGpsValidationBinding>inflateInternal(inflater, R.layout.view_gps_validation, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewGpsValidationBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ViewGpsValidationBinding>inflateInternal(inflater, R.layout.view_gps_validation, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of a view_gps_validation layout, or the cast of the result fails.
   */
  public static ViewGpsValidationBinding bind(@NonNull View view) {
    return (ViewGpsValidationBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.view_gps_validation);
  }
}
