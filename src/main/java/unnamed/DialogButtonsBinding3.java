package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Base binding for a dialog with an icon, a title, text and cancel/continue buttons. The fields
 * are fixed at construction.
 */
public abstract class DialogButtonsBinding3 extends ViewDataBinding {
  public final Button cancelButton;

  public final Button continueButton;

  public final ImageView iconImageView;

  public final TextView titleTextView;

  public final TextView textTextView;

  public final TextView dialogCancelTextView;

  /**
   * Parameters are positional. The three TextViews share a type, so a swapped order still
   * compiles.
   */
  protected DialogButtonsBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      Button cancelButton, Button continueButton, ImageView iconImageView, TextView titleTextView,
      TextView textTextView, TextView dialogCancelTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelButton = cancelButton;
    this.continueButton = continueButton;
    this.iconImageView = iconImageView;
    this.titleTextView = titleTextView;
    this.textTextView = textTextView;
    this.dialogCancelTextView = dialogCancelTextView;
  }
}
