/*
 * Abstract data-binding base exposing a layout's check box, its container and its title text as
 * final fields assigned once in the constructor.
 */
package unnamed;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class CheckBoxBinding extends ViewDataBinding {
    public final CheckBox checkBox;
    public final ConstraintLayout container;
    public final TextView titleText;

    /**
     * localFieldCount is the number of observed local fields that the subclass tracks.
     */
    protected CheckBoxBinding(Object bindingComponent, View root, int localFieldCount, CheckBox checkBox, ConstraintLayout container, TextView titleText) {
        super(bindingComponent, root, localFieldCount);
        this.checkBox = checkBox;
        this.container = container;
        this.titleText = titleText;
    }
}
