/*
 * Abstract base for a text-only binding. It forwards the root and local field count to
 * ViewDataBinding and keeps none of the six TextView arguments.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TextBindingBase extends ViewDataBinding {
    protected TextBindingBase(Object bindingComponent, View root, int localFieldCount, TextView textView, TextView textView2, TextView textView3, TextView textView4, TextView subRank, TextView ranked) {
        super(bindingComponent, root, localFieldCount);
    }
}
