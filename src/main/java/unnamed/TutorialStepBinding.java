/*
 * Abstract data-binding base for a tutorial step, exposing a container, title, subtitle and
 * divider. The constructor takes six views but keeps four: title and subtitle come from extraText1
 * and extraText2, while icon and extraText3 are not stored. Subclasses must therefore pass views
 * in exactly this order.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class TutorialStepBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final View divider;

  protected TutorialStepBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, LinearLayout container, TextView extraText1, TextView extraText2,
      TextView extraText3, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.title = extraText1;
    this.subtitle = extraText2;
    this.divider = divider;
  }
}
