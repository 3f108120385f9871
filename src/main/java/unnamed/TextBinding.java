/*
 * Abstract ViewDataBinding base whose constructor forwards the component, root view and local
 * field count to the superclass.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TextBinding extends ViewDataBinding {
  protected TextBinding(Object paramObject, View paramView, int paramInt, TextView paramTextView1, TextView paramTextView2) {
    super(paramObject, paramView, paramInt);
  }
}
