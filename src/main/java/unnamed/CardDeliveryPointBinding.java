package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.valvavan.rennenia.ui.views.home.NavigateButton;
import com.rennenia.earnings.models.CardDeliveryPoint;

/**
 * Holds the card's views. The concrete subclass applies mCardDeliveryPoint through
 * setCardDeliveryPoint.
 */
public abstract class CardDeliveryPointBinding extends ViewDataBinding {
  public final NavigateButton navigateButton;

  public final ImageView photoView;

  public final View divider;

  public final TextView titleText;

  public final TextView subtitleText;

  protected CardDeliveryPoint mCardDeliveryPoint;

  protected CardDeliveryPointBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NavigateButton navigateButton, ImageView photoView, ImageView showAssociateCode,
      ImageView back, View divider, TextView titleText, TextView subtitleText) {
    // _localFieldCount tells the base binding how many observable local fields it tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.navigateButton = navigateButton;
    this.photoView = photoView;
    this.divider = divider;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  public abstract void setCardDeliveryPoint(CardDeliveryPoint cardDeliveryPoint);
}
