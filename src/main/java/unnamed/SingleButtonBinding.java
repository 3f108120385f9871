/*
 * Abstract data-binding base whose only exposed view is one button; the constructor passes
 * component, root and observed-field count to ViewDataBinding, then keeps the button.
 */
package unnamed;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class SingleButtonBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonReportDifferencePrice;

  protected SingleButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button buttonReportDifferencePrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonReportDifferencePrice = buttonReportDifferencePrice;
  }
}
