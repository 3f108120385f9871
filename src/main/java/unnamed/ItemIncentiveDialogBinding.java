/*
 * Declares the typed handle to the incentive dialog's four views plus one bindable
 * IncentiveDialogModel variable. Creation goes through inflate or bind, which use the data binding
 * library's default component. The model is set through the abstract setModel that the subclass
 * implements, and it is read back through getModel.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rennenia.earnings.models.IncentiveDialogModel;
import com.valvavan.storekeeper.R;

/**
 * Binding base for item_incentive_dialog.xml: the views and variables that its callers use.
 */
public abstract class ItemIncentiveDialogBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView amountText;

  @NonNull
  public final android.widget.TextView statusText;

  @NonNull
  public final android.widget.TextView titleText;

  @NonNull
  public final Button buttonRegister;

  @Bindable
  protected IncentiveDialogModel mModel;

  /**
   * The parameters come in a different order from the fields: button first, then title, status and
   * amount. The subclass passes bindings slots 1 to 4 in that order.
   */
  protected ItemIncentiveDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button buttonRegister, android.widget.TextView titleText, android.widget.TextView statusText, android.widget.TextView amountText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amountText = amountText;
    this.statusText = statusText;
    this.titleText = titleText;
    this.buttonRegister = buttonRegister;
  }

  /**
   * The subclass decides whether setting the model also schedules a rebind.
   */
  public abstract void setModel(@Nullable IncentiveDialogModel model);

  @Nullable
  public IncentiveDialogModel getModel() {
    return mModel;
  }

  @NonNull
  public static ItemIncentiveDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Inflates item_incentive_dialog; the parent is used for attaching only when attachToRoot is
    // true.
    return ViewDataBinding.<ItemIncentiveDialogBinding>inflateInternal(inflater, R.layout.item_incentive_dialog, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemIncentiveDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ItemIncentiveDialogBinding>inflateInternal(inflater, R.layout.item_incentive_dialog, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  public static ItemIncentiveDialogBinding bind(@NonNull View view) {
    // Wraps a view already inflated from item_incentive_dialog, cast to this type.
    return (ItemIncentiveDialogBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_incentive_dialog);
  }
}
