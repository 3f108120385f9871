/*
 * Base binding for the verify-password screen. It exposes the submit button, password field, error
 * text and terms view to code, and leaves setViewModel to subclasses.
 */
package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.valvavan.rennenia.ui.viewModels.onBoarding.newLogin.VerifyPasswordViewModel;
import com.valvavan.rennenia.ui.views.TermsAndConditionsView;

public abstract class VerifyPasswordBinding extends ViewDataBinding {

    public final Button submitButton;
    public final EditText passwordField;
    public final TextView errorText;
    public final TermsAndConditionsView termsView;
    protected VerifyPasswordViewModel viewModel;

    /**
     * errorText is taken from the second TextView argument, so a subclass must pass the views in
     * exactly this parameter order.
     */
    protected VerifyPasswordBinding(Object obj, View view, int i, Button button, EditText editText, LinearLayout linearLayout, TextView textView, TextView textView2, TermsAndConditionsView termsAndConditionsView) {
        super(obj, view, i);
        this.submitButton = button;
        this.passwordField = editText;
        this.errorText = textView2;
        this.termsView = termsAndConditionsView;
    }

    public abstract void setViewModel(VerifyPasswordViewModel VerifyPasswordViewModel);
}
