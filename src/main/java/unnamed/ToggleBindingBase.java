/*
 * Abstract base for a binding with two inputs, a nullable Boolean enabled flag and a no-argument
 * Kotlin callback. Subclasses receive both through setEnabled and setListener and store them in
 * the protected fields.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ToggleBindingBase extends ViewDataBinding {
    protected Boolean enabled;
    protected Function0<Unit> listener;

    protected ToggleBindingBase(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setEnabled(Boolean enabled);

    public abstract void setListener(Function0<Unit> listener);
}
