/*
 * Abstract binding holding the button and the text view of the assistance-percent layout;
 * subclasses fill the two fields in the constructor, and the static helpers inflate or bind
 * through the library's default component with that layout id.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvavan.storekeeper.R;

/**
 * Binding base for item_assistance_percent_required.xml: its views with ids and its variables. ButtonTextBinding binds them.
 */
public abstract class ButtonTextBindingBase extends ViewDataBinding {
  @NonNull
  public final Button button;

  @NonNull
  public final TextView textView;

  /**
   * The views arrive already found, in the order the subclass lists them; _localFieldCount is the
   * number of observable fields the subclass watches.
   */
  protected ButtonTextBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      Button button,
      TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.textView = textView;
  }

  @NonNull
  public static ButtonTextBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ButtonTextBindingBase>inflateInternal(inflater, R.layout.item_assistance_percent_required, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the three-argument form with no parent and no attaching, for a view that is added to a
   * parent later.
   */
  @NonNull
  public static ButtonTextBindingBase inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ButtonTextBindingBase>inflateInternal(inflater, R.layout.item_assistance_percent_required, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  public static ButtonTextBindingBase bind(@NonNull View view) {
    return (ButtonTextBindingBase)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_assistance_percent_required);
  }
}
