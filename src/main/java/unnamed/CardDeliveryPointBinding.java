/*
 * Abstract data-binding base for a delivery-point card. It keeps the navigate button, photo,
 * divider, title and subtitle views, plus the bound CardDeliveryPoint that
 * getCardDeliveryPointModel returns.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.valvavan.rennenia.ui.views.home.NavigateButton;
import com.rennenia.earnings.models.CardDeliveryPoint;

/**
 * Holds the card's views. The concrete subclass applies mCardDeliveryPoint through
 * setCardDeliveryPointModel.
 */
public abstract class CardDeliveryPointBinding extends ViewDataBinding {
  public final NavigateButton buttonNavigate;

  public final ImageView photoView;

  public final View divider;

  public final TextView titleText;

  public final TextView subtitleText;

  /**
   * Nothing in this class assigns it, so it stays null until a subclass sets it.
   */
  protected CardDeliveryPoint mCardDeliveryPoint;

  protected CardDeliveryPointBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NavigateButton buttonNavigate, ImageView photoView, ImageView showAssociateCode,
      ImageView back, View divider, TextView titleText, TextView subtitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonNavigate = buttonNavigate;
    this.photoView = photoView;
    this.divider = divider;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  public abstract void setCardDeliveryPointModel(CardDeliveryPoint cardDeliveryPoint);

  /**
   * Returns the field as is; no binding pass is triggered.
   */
  public CardDeliveryPoint getCardDeliveryPointModel() {
    return mCardDeliveryPoint;
  }
}
