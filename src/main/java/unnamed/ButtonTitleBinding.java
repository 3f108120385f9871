/*
 * Abstract data-binding base that keeps a layout's button and title text view as final public
 * fields, set once through the constructor.
 */
package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ButtonTitleBinding extends ViewDataBinding {
    public final Button button;
    public final TextView titleText;

    protected ButtonTitleBinding(Object bindingComponent, View root, int localFieldCount, Button button, ImageView iconView, TextView titleText, TextView subtitleText, TextView descriptionText) {
        super(bindingComponent, root, localFieldCount);
        this.button = button;
        this.titleText = titleText;
    }
}
