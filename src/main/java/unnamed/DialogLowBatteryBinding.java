/*
 * Data-binding base for the low-battery dialog, exposing three text views and a close icon.
 * Instances come from the static inflate and bind methods, which route through ViewDataBinding
 * with this layout id and DataBindingUtil's default component. A subclass passes the four views to
 * the protected constructor in declaration order.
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

import android.widget.ImageView;
import android.widget.TextView;

/**
 * Binding base for dialog_low_battery.xml: the views and variables that its callers use.
 */
public abstract class DialogLowBatteryBinding extends ViewDataBinding {
  @NonNull
  public final TextView textTitle;

  @NonNull
  public final TextView textInfo;

  @NonNull
  public final TextView textDialogContinue;

  @NonNull
  public final ImageView icClose;

  /**
   * The fields are final and assigned only here, so the views a binding exposes never change after
   * construction.
   */
  protected DialogLowBatteryBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView textTitle, TextView textInfo, TextView textDialogContinue, ImageView icClose) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textTitle = textTitle;
    this.textInfo = textInfo;
    this.textDialogContinue = textDialogContinue;
    this.icClose = icClose;
  }

  @NonNull
  public static DialogLowBatteryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<DialogLowBatteryBinding>inflateInternal(inflater, R.layout.dialog_low_battery, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogLowBatteryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the returned root
    // where it belongs.
    return ViewDataBinding.<DialogLowBatteryBinding>inflateInternal(inflater, R.layout.dialog_low_battery, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  public static DialogLowBatteryBinding bind(@NonNull View view) {
    // Reuses a view already inflated from this layout.
    return (DialogLowBatteryBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_low_battery);
  }
}
