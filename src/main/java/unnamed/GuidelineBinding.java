/*
 * Base data binding for a layout with a cancel button, an image, a label and a divider.
 */
package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

public abstract class GuidelineBinding extends ViewDataBinding {
  public final Button cancelButton;

  public final AppCompatImageView leftImage;

  public final TextView label;

  public final View divider;

  /**
   * Only cancelButton, leftImage, label and divider are stored as fields.
   */
  protected GuidelineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button cancelButton, Guideline guidelineHorizontal, AppCompatImageView leftImageShadow,
      AppCompatImageView leftImage, ConstraintLayout rootView, TextView label, TextView subtitle,
      TextView subtitleShadow, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelButton = cancelButton;
    this.leftImage = leftImage;
    this.label = label;
    this.divider = divider;
  }
}
