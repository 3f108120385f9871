/*
 * Abstract data-binding base for a dialog layout that exposes two buttons, an icon and three text
 * views as final fields; it declares no variables and no binding logic of its own.
 */
package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class DialogSupportPendingProductBinding extends ViewDataBinding {
  public final Button buttonClose;

  public final Button buttonReturnToOrder;

  public final ImageView iconView;

  public final TextView actionText;

  public final TextView messageText;

  public final TextView titleText;

  protected DialogSupportPendingProductBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button buttonClose, Button buttonReturnToOrder, ImageView iconView, TextView actionText,
      TextView messageText, TextView titleText) {
    // The fields are assigned after the base constructor, which takes the root view and the count
    // of observed local fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonClose = buttonClose;
    this.buttonReturnToOrder = buttonReturnToOrder;
    this.iconView = iconView;
    this.actionText = actionText;
    this.messageText = messageText;
    this.titleText = titleText;
  }
}
