/*
 * Abstract data binding base that stores two buttons, a radio group and a divider as public final
 * fields, filled in once by the subclass constructor that maps the layout's views.
 */
package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ActionsBindingBase extends ViewDataBinding {
    public final Button primaryButton;
    public final Button secondaryButton;
    public final RadioGroup optionsGroup;
    public final View divider;

    /**
     * The textView_options argument is accepted but not stored, so that view cannot be reached
     * through this class.
     */
    protected ActionsBindingBase(Object _bindingComponent, View _root, int _localFieldCount, Button primaryButton, Button secondaryButton, RadioGroup optionsGroup, TextView textView_options, View divider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.optionsGroup = optionsGroup;
        this.divider = divider;
    }
}
