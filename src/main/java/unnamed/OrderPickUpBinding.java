/*
 * Declares the abstract binding for an order pickup view. The constructor stores the action points
 * container, the payment, description, reference name and order number texts, and a circle view.
 * One bindable OrderPickUpModel is written by the subclass's setModel and read back by getModel.
 * No inflate or bind helper is declared here.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding base of OrderPickUpBindingImpl: its views with ids and its variables. OrderPickUpBindingImpl binds them.
 */
public abstract class OrderPickUpBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout actionPointsLayout;

  @NonNull
  public final TextView paymentDetailText;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final TextView referenceNameText;

  @NonNull
  public final TextView paymentText;

  @NonNull
  public final TextView orderNumberText;

  @NonNull
  public final View viewCircle;

  /**
   * Null until setModel runs in the subclass; getModel returns it unchanged.
   */
  @Bindable
  protected OrderPickUpModel model;

  /**
   * Views must be passed in this order, since each parameter goes straight into the field of the
   * same name.
   */
  protected OrderPickUpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout actionPointsLayout,
      TextView paymentDetailText,
      TextView descriptionText,
      TextView referenceNameText,
      TextView paymentText,
      TextView orderNumberText,
      View viewCircle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionPointsLayout = actionPointsLayout;
    this.paymentDetailText = paymentDetailText;
    this.descriptionText = descriptionText;
    this.referenceNameText = referenceNameText;
    this.paymentText = paymentText;
    this.orderNumberText = orderNumberText;
    this.viewCircle = viewCircle;
  }

  /**
   * Implemented by the subclass, which decides how the model reaches the views.
   */
  public abstract void setModel(@Nullable OrderPickUpModel model);

  @Nullable
  public OrderPickUpModel getModel() {
    return model;
  }
}
