/*
 * Abstract binding base that exposes five views of a registration dialog as public final fields,
 * each set once by the constructor. It declares no inflate or bind helpers and no variables, so
 * instances come only from a subclass that passes the views in.
 */
package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class DialogCompleteMandatoryRegistrationBinding extends ViewDataBinding {
  public final Button buttonAccept;

  public final LinearLayout container;

  public final ImageView imageViewClose;

  public final TextView textViewCancel;

  public final TextView subtitleText;

  protected DialogCompleteMandatoryRegistrationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button buttonAccept, LinearLayout container, ImageView imageViewClose, TextView textViewCancel,
      TextView subtitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonAccept = buttonAccept;
    this.container = container;
    this.imageViewClose = imageViewClose;
    this.textViewCancel = textViewCancel;
    this.subtitleText = subtitleText;
  }
}
