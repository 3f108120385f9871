/*
 * Abstract data binding that keeps references to the views of a unit-entry field: an edit text,
 * decrement and increment images, three layouts and three text views. The constructor hands the
 * binding component, root and observed-field count to ViewDataBinding and stores each view in the
 * field of the same name.
 */
package unnamed;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class SearchFieldBinding extends ViewDataBinding {
    public final EditText editTextUnits;
    public final ImageView buttonDecrement;
    public final ImageView buttonIncrement;
    public final LinearLayout layoutButtonFoundUnit;
    public final LinearLayout layoutFoundUnitsKeyboard;
    public final LinearLayout rootLayout;
    public final TextView textViewDenominator;
    public final TextView textViewError;
    public final TextView textViewUnits;

    /**
     * The parameter order is fixed by the subclass that casts each slot. Swapping two parameters
     * of the same view type would compile but bind the wrong view.
     */
    protected SearchFieldBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                 EditText editTextUnits, ImageView buttonDecrement, ImageView buttonIncrement, LinearLayout layoutButtonFoundUnit,
                                 LinearLayout layoutFoundUnitsKeyboard, LinearLayout rootLayout, TextView textViewDenominator, TextView textViewError,
                                 TextView textViewUnits) {
        super(_bindingComponent, _root, _localFieldCount);
        this.editTextUnits = editTextUnits;
        this.buttonDecrement = buttonDecrement;
        this.buttonIncrement = buttonIncrement;
        this.layoutButtonFoundUnit = layoutButtonFoundUnit;
        this.layoutFoundUnitsKeyboard = layoutFoundUnitsKeyboard;
        this.rootLayout = rootLayout;
        this.textViewDenominator = textViewDenominator;
        this.textViewError = textViewError;
        this.textViewUnits = textViewUnits;
    }
}
