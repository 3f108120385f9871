package unnamed;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ToggleBindingBase extends ViewDataBinding {
    /**
     * Boxed, so null is a third state besides true and false.
     */
    protected Boolean enabled;
    protected Action2<n2b> listener;

    protected ToggleBindingBase(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    /**
     * Subclasses implement how a new value is bound.
     */
    public abstract void setEnabled(Boolean enabled);

    public abstract void setListener(Action2<n2b> listener);
}
