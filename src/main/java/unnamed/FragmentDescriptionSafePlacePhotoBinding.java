/*
 * Declares the abstract data-binding base for a layout with a confirm button, a description input
 * and a counter text view. A subclass passes the three views and its local field count to the
 * constructor, which stores the views in public final fields.
 */
package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentDescriptionSafePlacePhotoBinding extends ViewDataBinding {

    protected FragmentDescriptionSafePlacePhotoBinding(Object _bindingComponent, View _root, int _localFieldCount, Button buttonConfirmDelivery, EditText editTextDescription, TextView textViewCounter) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonConfirmDelivery = buttonConfirmDelivery;
        this.editTextDescription = editTextDescription;
        this.textViewCounter = textViewCounter;
    }

    public final Button buttonConfirmDelivery;

    @NonNull
    public final EditText editTextDescription;

    @NonNull
    public final TextView textViewCounter;

}
