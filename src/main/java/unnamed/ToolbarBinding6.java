/*
 * Abstract binding that exposes one view, the toolbar, set once in the constructor after the base
 * class receives the component, root and field count.
 */
package unnamed;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

public abstract class ToolbarBinding6 extends ViewDataBinding {
  
  public final Toolbar toolbar;
  
  protected ToolbarBinding6(Object _bindingComponent, View _root, int _localFieldCount,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
  }
}
