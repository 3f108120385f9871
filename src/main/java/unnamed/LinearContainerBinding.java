/*
 * Abstract data-binding base exposing one LinearLayout as a public field; component, root and
 * local field count go straight to ViewDataBinding.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public abstract class LinearContainerBinding extends ViewDataBinding {

    public final LinearLayout linearLayout;

    protected LinearContainerBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout linearLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.linearLayout = linearLayout;
    }

}
