/*
 * Data binding base for item_debt_payment_amount.xml: an amount EditText, its container, a
 * description and two amount texts, one for part of the debt and one for the total. It also has a
 * divider View. The layout's expressions read a NewPayDebtViewModel held in mViewModel. A subclass
 * implements setViewModel to store it and update the views. The static inflate and bind methods
 * use the default binding component and cast to this type.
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
 * Binding base for item_debt_payment_amount.xml: its views with ids and its variables. DebtPaymentFragmentBinding binds them.
 */
public abstract class DebtPaymentBindingBase extends ViewDataBinding {
  @NonNull
  public final android.widget.EditText editText;

  @NonNull
  public final android.widget.LinearLayout debtAmountContainer;

  @NonNull
  public final android.widget.TextView descriptionTxt;

  @NonNull
  public final android.widget.TextView partialDebtView;

  @NonNull
  public final android.widget.TextView totalDebtView;

  /**
   * Typed as a plain View, so only its common properties, such as visibility, can be set through
   * this field.
   */
  @NonNull
  public final android.view.View imageView17;

  /**
   * Null until setViewModel is called; getViewModel returns whatever was set last.
   */
  @Bindable
  protected NewPayDebtViewModel mViewModel;

  /**
   * Fields are assigned in the order the layout's ids are passed in; a subclass must keep that
   * order.
   */
  protected DebtPaymentBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.EditText editText,
      android.widget.LinearLayout debtAmountContainer,
      android.widget.TextView descriptionTxt,
      android.widget.TextView partialDebtView,
      android.widget.TextView totalDebtView,
      android.view.View imageView17) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editText = editText;
    this.debtAmountContainer = debtAmountContainer;
    this.descriptionTxt = descriptionTxt;
    this.partialDebtView = partialDebtView;
    this.totalDebtView = totalDebtView;
    this.imageView17 = imageView17;
  }

  /**
   * Abstract, so that setting the view model is how the layout gets rebound.
   */
  public abstract void setViewModel(@Nullable NewPayDebtViewModel viewModel);

  @Nullable
  public NewPayDebtViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DebtPaymentBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true the view is added to root, so root must not be null then.
    return ViewDataBinding.<DebtPaymentBindingBase>inflateInternal(inflater, R.layout.item_debt_payment_amount, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DebtPaymentBindingBase inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<DebtPaymentBindingBase>inflateInternal(inflater, R.layout.item_debt_payment_amount, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast relies on view having been inflated from item_debt_payment_amount.
   */
  public static DebtPaymentBindingBase bind(@NonNull View view) {
    return (DebtPaymentBindingBase)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_debt_payment_amount);
  }
}
