package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding base of AbstractQueueDrainObserver: its views with ids and its variables. AbstractQueueDrainObserver binds them.
 */
public abstract class BaseScreenBinding extends ViewDataBinding {
  protected BaseScreenBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
