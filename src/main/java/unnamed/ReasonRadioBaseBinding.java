/*
 * Abstract data-binding base for the reason radio item: it exposes the row layout and its radio
 * button as final fields and offers static inflate and bind methods for that layout. A concrete
 * subclass finds both views and passes them to the constructor.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvavan.storekeeper.R;

/**
 * Binding base for item_radio_button.xml: its views with ids and its variables. ReasonRadioBinding binds them.
 */
public abstract class ReasonRadioBaseBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layoutReason;

  @NonNull
  public final AppCompatRadioButton radioButton;

  /**
   * The component, the root and the observed-field count go to the base class first, then the
   * views are stored.
   */
  protected ReasonRadioBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout layoutReason,
      AppCompatRadioButton radioButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutReason = layoutReason;
    this.radioButton = radioButton;
  }

  /**
   * With attachToRoot false, root only lends its layout parameters.
   */
  @NonNull
  public static ReasonRadioBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ReasonRadioBaseBinding>inflateInternal(inflater, R.layout.item_radio_button, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the three-argument form with no parent and no attaching.
   */
  @NonNull
  public static ReasonRadioBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ReasonRadioBaseBinding>inflateInternal(inflater, R.layout.item_radio_button, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds an existing view of this layout with the default component and casts the result.
   */
  public static ReasonRadioBaseBinding bind(@NonNull View view) {
    return (ReasonRadioBaseBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_radio_button);
  }
}
