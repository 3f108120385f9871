/*
 * Abstract ViewDataBinding base that receives the layout's views from a generated subclass. It
 * forwards bindingComponent, root and localFieldCount to ViewDataBinding and exposes eleven of
 * those views as public final fields for callers.
 */
package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.valvavan.rennenia.ui.views.home.NavigateButton;

public abstract class OrderActionsBindingBase extends ViewDataBinding {

  public final Button takeButton;

  public final NavigateButton buttonNavigate;

  public final ImageButton closeButton;

  public final ImageView imageViewHeadDebt;

  public final TextView titleText;

  public final TextView subtitleText;

  public final TextView priceText;

  public final TextView addressText;

  public final TextView statusText;

  public final TextView dateText;

  public final View dividerView;

  protected OrderActionsBindingBase(Object bindingComponent, View root,
      int localFieldCount, LinearLayout layoutContainerTakeOrder, Button buttonTakeOrder,
      NavigateButton buttonNavigateOrder, ConstraintLayout constraintLayout,
      LinearLayout layoutContainerDiscardOrder, Guideline guideline, Guideline guideline2,
      Guideline guideline3, ImageButton buttonCloseOrder, ImageView imageViewLocationStore,
      ImageView imageViewStore, ImageView imageViewEarnings, TextView textViewTitle,
      TextView textViewStore, TextView textViewSubtitle, TextView textViewTime,
      TextView textViewPrice, TextView textViewAddress, TextView textViewStatus,
      TextView textViewDate, View viewDivider) {
        // Fields are assigned by parameter, not by matching name. For example, imageViewHeadDebt
        // receives imageViewEarnings, takeButton receives buttonTakeOrder and closeButton receives
        // buttonCloseOrder. Reordering parameters here or in a subclass's super call therefore
        // points fields at different views.
        super(bindingComponent, root, localFieldCount);
        this.takeButton = buttonTakeOrder;
        this.buttonNavigate = buttonNavigateOrder;
        this.closeButton = buttonCloseOrder;
        this.imageViewHeadDebt = imageViewEarnings;
        this.titleText = textViewTitle;
        this.subtitleText = textViewSubtitle;
        this.priceText = textViewPrice;
        this.addressText = textViewAddress;
        this.statusText = textViewStatus;
        this.dateText = textViewDate;
        this.dividerView = viewDivider;
  }

}
