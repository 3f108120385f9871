package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class DoubleValueBinding extends ViewDataBinding {
  public final LinearLayout container;

  public final TextView textViewUnderstood;

  protected Double value;

  /**
   * container and textViewUnderstood are stored as passed, and value stays null until a subclass assigns it.
   */
  protected DoubleValueBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout _l, LinearLayout container, TextView textViewUnderstood) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.textViewUnderstood = textViewUnderstood;
  }

  public abstract void setValue(Double value);
}
