/*
 * Abstract data binding base that keeps only the Button passed to its constructor; the
 * LinearLayout container and ImageView loader arguments are accepted but not stored.
 */
package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public abstract class ButtonBinding2 extends ViewDataBinding {

  public final Button button;

  protected ButtonBinding2(Object _bindingComponent, View _root, int _localFieldCount, Button button,
      LinearLayout buttonContainer, ImageView imageLoader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
  }
}
