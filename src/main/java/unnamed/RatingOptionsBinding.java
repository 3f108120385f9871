/*
 * Abstract data binding exposing a submit button, two image views, an OptionListCompose, a
 * RatingBarCompose and a title text; the constructor stores all six view arguments in public final
 * fields and declares no bindable variable.
 */
package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.valvavan.components.ui.basic.options.OptionListCompose;
import com.valvavan.components.ui.basic.ratingbar.RatingBarCompose;

public abstract class RatingOptionsBinding extends ViewDataBinding {
  public final Button submitButton;

  public final ImageView imageViewClose;

  public final ImageView rightIcon;

  public final OptionListCompose optionList;

  public final RatingBarCompose ratingBar;

  public final TextView titleText;

  /**
   * Parameter names differ from the fields they fill: productImage becomes imageViewClose,
   * ratingFlowController becomes rightIcon, disposables becomes optionList, productLabel becomes
   * ratingBar, and disabledBorderColor becomes titleText.
   */
  protected RatingOptionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button submitButton, ImageView productImage, ImageView ratingFlowController,
      OptionListCompose disposables, RatingBarCompose productLabel, TextView disabledBorderColor) {
    super(_bindingComponent, _root, _localFieldCount);
    // The fields are final, so these view references stay fixed once the constructor returns.
    this.submitButton = submitButton;
    this.imageViewClose = productImage;
    this.rightIcon = ratingFlowController;
    this.optionList = disposables;
    this.ratingBar = productLabel;
    this.titleText = disabledBorderColor;
  }
}
