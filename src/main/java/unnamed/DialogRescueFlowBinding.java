/*
 * Abstract data-binding base for a dialog layout with a close icon, three buttons, a header, a
 * dotted line, a compose container and two text views.
 */
package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.valvavan.components.ui.releaseOrders.ContainerCompose;

public abstract class DialogRescueFlowBinding extends ViewDataBinding {
    /**
     * Only the component, root and field count reach ViewDataBinding; this class keeps none of the
     * nine views passed in.
     */
    protected DialogRescueFlowBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView iconClose, Button primaryButton, Button secondaryButton, Button dropdownButton, ConstraintLayout header, ImageView dottedLineView, ContainerCompose providerPickerContentView, TextView titleView, TextView descriptionTextView) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
