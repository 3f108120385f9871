/*
 * Abstract data binding base that keeps an included ViewToolbarBinding in toolbarInclude, fixed at
 * construction, alongside the base class's root and local field count.
 */
package unnamed;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ToolbarBinding3 extends ViewDataBinding {

  public final ViewToolbarBinding toolbarInclude;

  protected ToolbarBinding3(Object bindingComponent, View root, int localFieldCount, ViewToolbarBinding toolbarInclude) {
    super(bindingComponent, root, localFieldCount);
    this.toolbarInclude = toolbarInclude;
  }
}
