/*
 * Declares the handles for the map's bottom buttons, the debt text and the included debt warning
 * binding, plus static entry points that inflate or bind the layout through the default binding
 * component. The layout has no variables, so callers act on these fields directly.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvavan.storekeeper.R;

/**
 * Binding base for layout_home_map_buttons.xml: the map's bottom buttons and the debt notice above them.
 */
public abstract class LayoutHomeMapButtonsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView buttonCenter;

  @NonNull
  public final TextView buttonDebt;

  @NonNull
  public final ImageView buttonNavigate;

  /**
   * Binding of the included dialog_debt_warning layout. The subclass casts it from slot 1 and
   * registers it as a contained binding.
   */
  @NonNull
  public final DoubleValueBinding dialogDebt;

  /**
   * The row that holds the center and navigate buttons, cast from slot 2.
   */
  @NonNull
  public final LinearLayout layoutButtons;

  protected LayoutHomeMapButtonsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView buttonCenter,
      TextView buttonDebt,
      ImageView buttonNavigate,
      DoubleValueBinding dialogDebt,
      LinearLayout layoutButtons) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonCenter = buttonCenter;
    this.buttonDebt = buttonDebt;
    this.buttonNavigate = buttonNavigate;
    this.dialogDebt = dialogDebt;
    this.layoutButtons = layoutButtons;
  }

  @NonNull
  public static LayoutHomeMapButtonsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params, and the caller adds the returned
    // view.
    return ViewDataBinding.<LayoutHomeMapButtonsBinding>inflateInternal(inflater, R.layout.layout_home_map_buttons, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutHomeMapButtonsBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<LayoutHomeMapButtonsBinding>inflateInternal(inflater, R.layout.layout_home_map_buttons, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  public static LayoutHomeMapButtonsBinding bind(@NonNull View view) {
    // The view must be the root of an inflated layout_home_map_buttons for this binding type to
    // come back.
    return (LayoutHomeMapButtonsBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_home_map_buttons);
  }
}
