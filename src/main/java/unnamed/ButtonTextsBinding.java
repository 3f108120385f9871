/*
 * Abstract data-binding base for a layout with one button and three text views; the constructor
 * passes only the binding component, root and field count to ViewDataBinding and stores none of
 * the views.
 */
package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ButtonTextsBinding extends ViewDataBinding {


    protected ButtonTextsBinding(Object bindingComponent, View root, int localFieldCount,
            Button buttonFulfillment, TextView quantityLeftText,
            TextView quantityLeftError, TextView weightType) {
        super(bindingComponent, root, localFieldCount);
    }
}
