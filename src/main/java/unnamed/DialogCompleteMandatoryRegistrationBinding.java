package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Abstract binding that exposes the layout's button, container, icon and two text views.
 */
public abstract class DialogCompleteMandatoryRegistrationBinding extends ViewDataBinding {
  public final Button actionButton;

  public final LinearLayout container;

  public final ImageView iconView;

  public final TextView titleText;

  public final TextView subtitleText;

  /**
   * The views are stored as the subclass passes them, and the count of observed fields goes to
   * ViewDataBinding.
   */
  protected DialogCompleteMandatoryRegistrationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button actionButton, LinearLayout container, ImageView iconView, TextView titleText,
      TextView subtitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.container = container;
    this.iconView = iconView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }
}
