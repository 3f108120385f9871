package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Subclasses pass in the views already found in the inflated layout. The three fields are fixed
 * after construction.
 */
public abstract class TextInputBinding2 extends ViewDataBinding {

    protected TextInputBinding2(Object _bindingComponent, View _root, int _localFieldCount, Button button, EditText inputField, TextView titleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.button = button;
        this.inputField = inputField;
        this.titleView = titleView;
    }

    public final Button button;

    @NonNull
    public final EditText inputField;

    @NonNull
    public final TextView titleView;

}
