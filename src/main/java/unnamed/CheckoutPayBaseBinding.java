/*
 * Holds typed references to eleven views of the pay-bill layout and to its one bindable variable,
 * the payment model. The static inflate and bind methods build a binding for that layout through
 * the default binding component. The layout's concrete subclass finds and casts the views, passes
 * them to the constructor and implements setViewModel.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvavan.storekeeper.R;

/**
 * Binding base for item_checkout_pay_bill.xml: its views with ids and its variables. CheckoutPayBinding binds them.
 */
public abstract class CheckoutPayBaseBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonPerformAction;

  @NonNull
  public final ConstraintLayout constraintLayoutInvoiceInstructionsContainer;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView imageViewIcon;

  @NonNull
  public final LinearLayout linearLayoutInvoice;

  @NonNull
  public final TextView textViewInformation;

  @NonNull
  public final TextView textViewInvoiceInformation;

  @NonNull
  public final TextView textViewInvoiceInstructionsTitle;

  @NonNull
  public final TextView orderValueText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final View viewSeparator;

  @Bindable
  protected OrderPaymentModel viewModel;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks. The views arrive
   * already found and cast, and each one is stored once as final.
   */
  protected CheckoutPayBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button buttonPerformAction,
      ConstraintLayout constraintLayoutInvoiceInstructionsContainer,
      ConstraintLayout rootLayout,
      ImageView imageViewIcon,
      LinearLayout linearLayoutInvoice,
      TextView textViewInformation,
      TextView textViewInvoiceInformation,
      TextView textViewInvoiceInstructionsTitle,
      TextView orderValueText,
      TextView titleText,
      View viewSeparator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonPerformAction = buttonPerformAction;
    this.constraintLayoutInvoiceInstructionsContainer = constraintLayoutInvoiceInstructionsContainer;
    this.rootLayout = rootLayout;
    this.imageViewIcon = imageViewIcon;
    this.linearLayoutInvoice = linearLayoutInvoice;
    this.textViewInformation = textViewInformation;
    this.textViewInvoiceInformation = textViewInvoiceInformation;
    this.textViewInvoiceInstructionsTitle = textViewInvoiceInstructionsTitle;
    this.orderValueText = orderValueText;
    this.titleText = titleText;
    this.viewSeparator = viewSeparator;
  }

  /**
   * This method is abstract, so the layout's concrete binding decides how the model reaches the
   * views.
   */
  public abstract void setViewModel(@Nullable OrderPaymentModel viewModel);

  @Nullable
  public OrderPaymentModel getViewModel() {
    // Returns null until a setter has stored a model.
    return viewModel;
  }

  @NonNull
  public static CheckoutPayBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout params and the caller adds the view
    // itself.
    return ViewDataBinding.<CheckoutPayBaseBinding>inflateInternal(inflater, R.layout.item_checkout_pay_bill, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CheckoutPayBaseBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root view gets no layout params from one.
    return ViewDataBinding.<CheckoutPayBaseBinding>inflateInternal(inflater, R.layout.item_checkout_pay_bill, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  public static CheckoutPayBaseBinding bind(@NonNull View view) {
    // Binds a view that was already inflated. The layout id tells the library which concrete
    // binding to create for it.
    return (CheckoutPayBaseBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_checkout_pay_bill);
  }
}
