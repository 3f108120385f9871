/*
 * Base data-binding class for a check-box row; the constructor keeps only the container layout and
 * the divider, and drops the check box and text view it receives.
 */
package unnamed;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.ViewDataBinding;

public abstract class CheckBoxRowBinding extends ViewDataBinding {
    public final RelativeLayout container;
    public final View divider;

    protected CheckBoxRowBinding(Object obj, View view, int i, AppCompatCheckBox appCompatCheckBox, RelativeLayout relativeLayout, TextView textView, View view2) {
        super(obj, view, i);
        this.container = relativeLayout;
        this.divider = view2;
    }
}
