/*
 * Abstract base for a data binding that keeps the given content view in a public final field for
 * subclasses and callers.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class BaseBinding3 extends ViewDataBinding {

    public final View contentView;

    protected BaseBinding3(Object _bindingComponent, View _root, int _localFieldCount,
                           TextView textTitle, View contentView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentView = contentView;
    }
}
