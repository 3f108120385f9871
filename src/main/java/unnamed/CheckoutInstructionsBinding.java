/*
 * Base binding for the checkout instructions layout. It keeps the action button, the instructions
 * container, the invoice value and information texts and the steps container, plus a bindable
 * OrderPaymentModel item. The inflate overloads and bind hand the layout id and default component
 * to the data binding library, which supplies the subclass. That subclass implements setItem, and
 * getItem reads the stored mItem.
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

import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Binding base for checkout_instructions.xml: the views and variables that its callers use.
 */
public abstract class CheckoutInstructionsBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonPerformAction;

  @NonNull
  public final ConstraintLayout constraintLayoutInvoiceInstructionsContainer;

  @NonNull
  public final TextView textViewInvoiceValue;

  @NonNull
  public final TextView textViewInformation;

  @NonNull
  public final TextView textViewInvoiceInformation;

  @NonNull
  public final LinearLayout stepsContainer;

  /**
   * Null until setItem runs; getItem returns it unchanged.
   */
  @Bindable
  protected OrderPaymentModel mItem;

  /**
   * A subclass must pass the views in this parameter order. The three TextViews share a type, so
   * swapping two of them compiles but binds the wrong view.
   */
  protected CheckoutInstructionsBinding(Object _bindingComponent, View _root, int _localFieldCount, Button buttonPerformAction, ConstraintLayout constraintLayoutInvoiceInstructionsContainer, TextView textViewInvoiceValue, TextView textViewInformation, TextView textViewInvoiceInformation, LinearLayout stepsContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonPerformAction = buttonPerformAction;
    this.constraintLayoutInvoiceInstructionsContainer = constraintLayoutInvoiceInstructionsContainer;
    this.textViewInvoiceValue = textViewInvoiceValue;
    this.textViewInformation = textViewInformation;
    this.textViewInvoiceInformation = textViewInvoiceInformation;
    this.stepsContainer = stepsContainer;
  }

  /**
   * Implemented by the subclass, which stores the item in mItem.
   */
  public abstract void setItem(@Nullable OrderPaymentModel item);

  @Nullable
  public OrderPaymentModel getItem() {
    return mItem;
  }

  @NonNull
  public static CheckoutInstructionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true the inflated root is added to root, which also supplies its layout
    // params.
    return ViewDataBinding.<CheckoutInstructionsBinding>inflateInternal(inflater, R.layout.checkout_instructions, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CheckoutInstructionsBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<CheckoutInstructionsBinding>inflateInternal(inflater, R.layout.checkout_instructions, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  public static CheckoutInstructionsBinding bind(@NonNull View view) {
    // The cast relies on the library returning the binding registered for checkout_instructions.
    return (CheckoutInstructionsBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.checkout_instructions);
  }
}
