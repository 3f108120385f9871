/*
 * Exposes the title, subtitle and loading wrapper of the item_debt_payment_instructions layout and
 * one bound variable, the debt payment view model. The model is set through the abstract setModel
 * that the concrete binding implements and read back from the protected field. Static inflate and
 * bind create instances through the data binding library.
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

import com.rennenia.earnings.ui.payments.NewPayDebtViewModel;
import com.valvavan.storekeeper.R;

/**
 * Binding base for item_debt_payment_instructions.xml: its views with ids and its variables. DebtPaymentItemBinding binds them.
 */
public abstract class BaseDebtPaymentItemBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView titleText;

  @NonNull
  public final android.widget.TextView subtitleText;

  /**
   * Typed only as View, so callers can change its visibility but reach nothing layout-specific
   * without a cast.
   */
  @NonNull
  public final android.view.View loadingWrapper;

  @Bindable
  protected NewPayDebtViewModel viewModel;

  protected BaseDebtPaymentItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView titleText,
      android.widget.TextView subtitleText,
      android.view.View loadingWrapper) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.loadingWrapper = loadingWrapper;
  }

  public abstract void setModel(@Nullable NewPayDebtViewModel model);

  /**
   * Returns the field named viewModel; it is null until the concrete binding stores a model.
   */
  @Nullable
  public NewPayDebtViewModel getModel() {
    return viewModel;
  }

  @NonNull
  public static BaseDebtPaymentItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<BaseDebtPaymentItemBinding>inflateInternal(inflater, R.layout.item_debt_payment_instructions, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  /**
   * A null parent and false mean no layout params are applied and the caller attaches getRoot()
   * itself.
   */
  @NonNull
  public static BaseDebtPaymentItemBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<BaseDebtPaymentItemBinding>inflateInternal(inflater, R.layout.item_debt_payment_instructions, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds a tree already inflated from item_debt_payment_instructions, with the default component.
   */
  public static BaseDebtPaymentItemBinding bind(@NonNull View view) {
    return (BaseDebtPaymentItemBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_debt_payment_instructions);
  }
}
