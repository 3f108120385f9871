/*
 * Abstract data-binding base that keeps only the button as a field. The two TextView constructor
 * arguments are taken, but no field gives access to them.
 */
package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ButtonDataBinding extends ViewDataBinding {
  public final Button button;

  protected ButtonDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button button, TextView firstText, TextView secondText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
  }
}
