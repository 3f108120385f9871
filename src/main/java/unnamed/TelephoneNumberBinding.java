/*
 * Declares the data-binding holder for a new telephone number screen. The constructor keeps the
 * button, flag image, included toolbar binding, phone input and error text as public fields.
 * Concrete bindings attach a NewTelephoneNumberViewModel through setViewModel.
 */
package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.valvavan.rennenia.ui.viewModels.profile.NewTelephoneNumberViewModel;

public abstract class TelephoneNumberBinding extends ViewDataBinding {

    public final Button buttonNewNumber;

    public final ImageView countryFlag;

    public final ViewToolbarBinding layoutToolbar;

    public final EditText phoneInput;

    public final TextView errorText;

    /**
     * Protected so the concrete binding can keep the model it binds; the constructor leaves it
     * null.
     */
    protected NewTelephoneNumberViewModel viewModel;

    protected TelephoneNumberBinding(final Object o, final View view, final int n, final Button buttonNewNumber, final Guideline guideline, final Guideline guideline2, final ImageView countryFlag, final ViewToolbarBinding layoutToolbar, final LinearLayout linearLayout, final TextInputLayout textInputLayout, final EditText phoneInput, final TextView textView, final TextView errorText) {
        // n is the number of observable fields that the base ViewDataBinding tracks.
        super(o, view, n);
        this.buttonNewNumber = buttonNewNumber;
        this.countryFlag = countryFlag;
        this.layoutToolbar = layoutToolbar;
        this.phoneInput = phoneInput;
        this.errorText = errorText;
    }

    public abstract void setViewModel(final NewTelephoneNumberViewModel p0);
}
