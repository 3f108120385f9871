/*
 * Binding base over pin_view_layout, whose one view field is a PinView exposed as pinView. There
 * are no bindable variables, so after inflate or bind a caller works with pinView directly.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvavan.rennenia.ui.views.PinView;
import com.valvavan.storekeeper.R;

/**
 * Binding base for pin_view_layout.xml: its views with ids and its variables. AbstractPinViewBindingImpl binds them.
 */
public abstract class AbstractPinViewBinding extends ViewDataBinding {
  @NonNull
  public final PinView pinView;

  /**
   * The subclass passes the PinView found in the inflated tree, together with its count of
   * observed local fields.
   */
  protected AbstractPinViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PinView pinView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pinView = pinView;
  }

  @NonNull
  public static AbstractPinViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters.
    return ViewDataBinding.<AbstractPinViewBinding>inflateInternal(inflater, R.layout.pin_view_layout, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AbstractPinViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Variant with no parent container.
    return ViewDataBinding.<AbstractPinViewBinding>inflateInternal(inflater, R.layout.pin_view_layout, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  public static AbstractPinViewBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout without inflating again.
    return (AbstractPinViewBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.pin_view_layout);
  }
}
