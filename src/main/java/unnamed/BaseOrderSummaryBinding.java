/*
 * Exposes the root constraint layout, two images and three texts of an order summary row, and one
 * bound order summary model set through the abstract setOrderSummary. It has no static inflate or
 * bind, so an instance comes only from a concrete subclass built by the library.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.valvavan.rennenia.ui.genericModel.OrderSummaryModel;

/**
 * Binding base of BaseOrderSummaryBindingImpl: its views with ids and its variables. BaseOrderSummaryBindingImpl binds them.
 */
public abstract class BaseOrderSummaryBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraintLayoutRoot;

  @NonNull
  public final ImageView imageViewGuide;

  @NonNull
  public final ImageView imageViewStore;

  @NonNull
  public final TextView textViewClientName;

  @NonNull
  public final TextView textViewOrderNumber;

  /**
   * An AppCompatTextView, so it supports appcompat features such as auto-size and tinting, unlike
   * the plain TextView fields.
   */
  @NonNull
  public final AppCompatTextView textViewItemsCount;

  @Bindable
  protected OrderSummaryModel orderSummary;

  /**
   * Views arrive in the order the library lists them and are each stored once in a final field.
   */
  protected BaseOrderSummaryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constraintLayoutRoot,
      ImageView imageViewGuide,
      ImageView imageViewStore,
      TextView textViewClientName,
      TextView textViewOrderNumber,
      AppCompatTextView textViewItemsCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintLayoutRoot = constraintLayoutRoot;
    this.imageViewGuide = imageViewGuide;
    this.imageViewStore = imageViewStore;
    this.textViewClientName = textViewClientName;
    this.textViewOrderNumber = textViewOrderNumber;
    this.textViewItemsCount = textViewItemsCount;
  }

  public abstract void setOrderSummary(@Nullable OrderSummaryModel orderSummary);

  /**
   * Returns the stored model; it is null until the concrete binding stores one.
   */
  @Nullable
  public OrderSummaryModel getOrderSummary() {
    return orderSummary;
  }
}
