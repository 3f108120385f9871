/*
 * Base data binding for a layout whose only kept view is a LinearLayout; concrete subclasses pass
 * the binding component, root and local field count through to ViewDataBinding.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ContainerDataBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout rootLayout;

  protected ContainerDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
  }
}
