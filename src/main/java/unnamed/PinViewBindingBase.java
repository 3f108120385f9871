package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.valvavan.rennenia.ui.views.PinView;

/**
 * Base binding that exposes the pin screen's button, pin view, included toolbar and error text to
 * subclasses. Each field is set once, here.
 */
public abstract class PinViewBindingBase extends ViewDataBinding {
    public final Button buttonPinCode;
    public final PinView pinView;
    public final ViewToolbarBinding includedLayout;
    public final TextView textViewError;

    protected PinViewBindingBase(Object dataBindingComponent, View root, int localFieldCount,
            Button buttonPinCode, PinView pinView, ViewToolbarBinding includedLayout, TextView textViewError, TextView description1, TextView description2) {
        super(dataBindingComponent, root, localFieldCount);
        this.buttonPinCode = buttonPinCode;
        this.pinView = pinView;
        this.includedLayout = includedLayout;
        this.textViewError = textViewError;
    }
}
