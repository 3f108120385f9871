/*
 * Abstract data-binding base that exposes a PinView together with title, error-code and message
 * texts. A concrete binding subclass supplies these views and the ViewDataBinding setup arguments
 * through the constructor.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.valvavan.rennenia.ui.views.PinView;

public abstract class PinViewBinding extends ViewDataBinding {
  public final PinView pinView;

  public final TextView titleText;

  public final TextView textViewErrorCode;

  public final TextView messageText;

  protected PinViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PinView pinView, TextView titleText, TextView textViewErrorCode, TextView messageText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pinView = pinView;
    this.titleText = titleText;
    this.textViewErrorCode = textViewErrorCode;
    this.messageText = messageText;
  }
}
