package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Exposes buttonRate and textViewOrderDetail as final fields, set once by the subclass constructor.
 */
public abstract class ButtonLabelBinding extends ViewDataBinding {
  public final Button buttonRate;

  public final TextView textViewOrderDetail;

  protected ButtonLabelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button buttonRate, TextView textViewOrderDetail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonRate = buttonRate;
    this.textViewOrderDetail = textViewOrderDetail;
  }
}
