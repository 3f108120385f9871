/*
 * Abstract binding for an overlay with a title, a subtitle and three nested tutorial-step bindings
 * for the left, center and right sections.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ImageOverlayBinding extends ViewDataBinding {
  /**
   * Each section is itself a binding, so its views are reached through it rather than directly.
   */
  @NonNull
  public final ItemSlotTutorialStepBinding centerSection;

  @NonNull
  public final ItemSlotTutorialStepBinding leftSection;

  @NonNull
  public final ItemSlotTutorialStepBinding rightSection;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView titleText;

  /**
   * The four ImageViews and the wrapper LinearLayout are accepted but not stored; only the three
   * section bindings and two texts become fields.
   */
  protected ImageOverlayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView bottomLeftValue, ImageView bottomRightValue, ImageView bottomTextValue,
      ImageView centralImage, ItemSlotTutorialStepBinding leftSection, LinearLayout overlayWrapperView,
      ItemSlotTutorialStepBinding centerSection, ItemSlotTutorialStepBinding rightSection, TextView subtitleText, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.leftSection = leftSection;
    this.centerSection = centerSection;
    this.rightSection = rightSection;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
  }
}
