/*
 * Declares the data-binding base for an order summary screen. It keeps final references to six
 * views, including the age selector, action button, handshake item, timeline, timer and
 * delivery-type item, so screen code can reach them without lookups.
 */
package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.valvavan.components.ui.ageSelector.AgeItemCompose;
import com.valvavan.components.ui.handshake.HandshakeItemCompose;
import com.valvavan.components.ui.timeLine.TimeLineCompose;
import com.valvavan.components.ui.timers.TimerOrder;
import com.valvavan.components.ui.typeDelivery.TypeDeliveryItemCompose;

public abstract class OrderSummaryBinding extends ViewDataBinding {
  public final AgeItemCompose ageSelector;

  public final Button actionButton;

  public final HandshakeItemCompose handshakeItem;

  public final TimeLineCompose timeLine;

  public final TimerOrder timerOrder;

  public final TypeDeliveryItemCompose typeDeliveryItem;

  protected OrderSummaryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AgeItemCompose ageSelector, FrameLayout ageSelectorFrame, Button actionButton,
      LinearLayout footerTypeDeliveryLinearLayout, HandshakeItemCompose handshakeItem,
      TimeLineCompose timeLine, TimerOrder timerLayout,
      TypeDeliveryItemCompose typeDeliveryItemLayout) {
    // Passes the binding component, root view and local field count to ViewDataBinding first.
    super(_bindingComponent, _root, _localFieldCount);
    this.ageSelector = ageSelector;
    this.actionButton = actionButton;
    this.handshakeItem = handshakeItem;
    this.timeLine = timeLine;
    // The timerLayout parameter is stored as timerOrder, and on the next line
    // typeDeliveryItemLayout is stored as typeDeliveryItem, so field and parameter names differ.
    this.timerOrder = timerLayout;
    this.typeDeliveryItem = typeDeliveryItemLayout;
  }
}
