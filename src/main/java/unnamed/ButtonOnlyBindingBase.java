/*
 * Abstract binding for a layout whose only view with an id is a button; inflate and bind both go
 * through the data-binding library with the default component, which picks the concrete subclass
 * for view_button.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvavan.storekeeper.R;

/**
 * Binding base for view_button.xml: its views with ids and its variables. ButtonOnlyBinding binds them.
 */
public abstract class ButtonOnlyBindingBase extends ViewDataBinding {
  @NonNull
  public final Button button;

  protected ButtonOnlyBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      Button button) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
  }

  /**
   * Passing attachToRoot true adds the inflated view to root; with the one-argument overload the
   * view stays detached.
   */
  @NonNull
  public static ButtonOnlyBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ButtonOnlyBindingBase>inflateInternal(inflater, R.layout.view_button, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ButtonOnlyBindingBase inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ButtonOnlyBindingBase>inflateInternal(inflater, R.layout.view_button, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds a view that is already inflated instead of inflating one; the layout id tells the
   * library which binding to create.
   */
  public static ButtonOnlyBindingBase bind(@NonNull View view) {
    return (ButtonOnlyBindingBase)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.view_button);
  }
}
