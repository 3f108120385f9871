/*
 * Abstract data-binding base for the rain button view: it exposes the notification layout and its
 * text as final fields, plus static inflate and bind methods for that layout. A concrete subclass
 * supplies the two views to the constructor.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvavan.storekeeper.R;

/**
 * Binding base for view_rain_button.xml: its views with ids and its variables. TextRainingBinding binds them.
 */
public abstract class RainingBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layoutNotification;

  @NonNull
  public final TextView textViewRaining;

  /**
   * Passes the component, the root and the observed-field count to the base class, then keeps the
   * two views.
   */
  protected RainingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout layoutNotification,
      TextView textViewRaining) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutNotification = layoutNotification;
    this.textViewRaining = textViewRaining;
  }

  /**
   * With attachToRoot false, root only lends its layout parameters.
   */
  @NonNull
  public static RainingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<RainingBinding>inflateInternal(inflater, R.layout.view_rain_button, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RainingBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<RainingBinding>inflateInternal(inflater, R.layout.view_rain_button, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds an existing view of this layout with the default component and casts the result.
   */
  public static RainingBinding bind(@NonNull View view) {
    return (RainingBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.view_rain_button);
  }
}
