/*
 * Abstract data-binding base whose constructor accepts two buttons and a status text but stores
 * none, passing only its first three arguments upward.
 */
package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ActionButtonsBinding extends ViewDataBinding {
  protected ActionButtonsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button actionButtonLocalPickup, Button actionButtonWithTap, TextView statusText) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
