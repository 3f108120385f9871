package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Exposes primaryButton and label as final fields, set once by the subclass constructor.
 */
public abstract class ButtonLabelBinding extends ViewDataBinding {
  public final Button primaryButton;

  public final TextView label;

  protected ButtonLabelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button primaryButton, TextView label) {
    super(_bindingComponent, _root, _localFieldCount);
    this.primaryButton = primaryButton;
    this.label = label;
  }
}
