/*
 * Abstract data-binding base whose constructor forwards the binding component, root view and local
 * field count to ViewDataBinding; the button and three text view arguments are not stored.
 */
package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ActionBindingBase extends ViewDataBinding {
   protected ActionBindingBase(Object bindingComponent, View root, int localFieldCount, Button button, TextView disableWarningText, TextView payCardInfo, TextView navigationInfo) {
      super(bindingComponent, root, localFieldCount);
   }
}
