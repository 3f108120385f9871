package unnamed;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

public abstract class ToolbarContainerBinding extends ViewDataBinding {


    public final ToolbarBinding4 toolbarBinding;

    protected ToolbarContainerBinding(Object bindingComponent, View root, int localFieldCount,
            ToolbarBinding4 toolbarBinding, FragmentContainerView fragmentContainer) {
        super(bindingComponent, root, localFieldCount);
        this.toolbarBinding = toolbarBinding;
    }
}
