/*
 * Abstract view binding exposing a back button and a continue button from a paired-button layout.
 */
package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ButtonPairBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonBack;

  @NonNull
  public final Button buttonContinue;

  /**
   * The LinearLayout wrapper is accepted but not kept; only the back and continue buttons are
   * exposed as fields.
   */
  protected ButtonPairBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button buttonBack, Button buttonContinue, LinearLayout wrapperPairButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonBack = buttonBack;
    this.buttonContinue = buttonContinue;
  }
}
