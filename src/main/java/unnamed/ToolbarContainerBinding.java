/*
 * Abstract data-binding base for a layout with an included toolbar and a fragment container; only
 * the toolbar binding is kept as a field.
 */
package unnamed;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

public abstract class ToolbarContainerBinding extends ViewDataBinding {


    public final ViewToolbarBinding toolbarBinding;

    protected ToolbarContainerBinding(Object bindingComponent, View root, int localFieldCount,
            ViewToolbarBinding toolbarBinding, FragmentContainerView fragmentContainer) {
        super(bindingComponent, root, localFieldCount);
        this.toolbarBinding = toolbarBinding;
    }
}
