/*
 * Finds the login form's views under a root that must be a ConstraintLayout and exposes the
 * buttons and text inputs as fields. Seven views are required. If any is absent, the exception
 * names the first missing id, and the help and footer texts are checked but not stored. inflate
 * builds the layout detached and can add it to the parent before binding.
 */
package unnamed;

import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class LoginFormBinding implements ViewBinding {
    private final ConstraintLayout root;
    public final Button submitButton;
    public final TextInputEditText textInputEmail;
    public final TextInputEditText textInputConfirmationEmail;
    public final TextInputLayout textInputLayoutEmail;
    public final TextInputLayout textInputLayoutConfirmation;

    private LoginFormBinding(ConstraintLayout root,
            Button submit,
            TextInputEditText email,
            TextInputEditText password,
            TextInputLayout textInputLayoutEmail,
            TextInputLayout textInputLayoutConfirmation,
            TextView helpText,
            TextView footerText) {
        this.root = root;
        this.submitButton = submit;
        this.textInputEmail = email;
        // The view found under the password id is exposed through the textInputConfirmationEmail
        // field.
        this.textInputConfirmationEmail = password;
        this.textInputLayoutEmail = textInputLayoutEmail;
        this.textInputLayoutConfirmation = textInputLayoutConfirmation;
    }

    public static LoginFormBinding bind(View view) {
        // id follows each lookup, so on failure it holds the first id that returned null.
        int id = ResourceIdsLogin.submit;
        Button submit = (Button) ViewFinder.find(view, id);
        if (submit != null) {
            id = ResourceIdsLogin.email;
            TextInputEditText email = (TextInputEditText) ViewFinder.find(view, id);
            if (email != null) {
                id = ResourceIdsLogin.password;
                TextInputEditText password = (TextInputEditText) ViewFinder.find(view, id);
                if (password != null) {
                    id = ResourceIdsLogin.emailLayout;
                    TextInputLayout textInputLayoutEmail = (TextInputLayout) ViewFinder.find(view, id);
                    if (textInputLayoutEmail != null) {
                        id = ResourceIdsLogin.passwordLayout;
                        TextInputLayout textInputLayoutConfirmation = (TextInputLayout) ViewFinder.find(view, id);
                        if (textInputLayoutConfirmation != null) {
                            id = ResourceIdsLogin.helpText;
                            TextView helpText = (TextView) ViewFinder.find(view, id);
                            if (helpText != null) {
                                id = ResourceIdsLogin.footerText;
                                TextView footerText = (TextView) ViewFinder.find(view, id);
                                if (footerText != null) {
                                    // The cast requires the bound view to be the layout's
                                    // ConstraintLayout root. Any other view type throws
                                    // ClassCastException, but only after all lookups succeed.
                                    return new LoginFormBinding((ConstraintLayout) view,
                                            submit,
                                            email,
                                            password,
                                            textInputLayoutEmail,
                                            textInputLayoutConfirmation,
                                            helpText,
                                            footerText);
                                }
                            }
                        }
                    }
                }
            }
        }
        // This is reached when any lookup returns null. The message uses the resource name of the
        // id tried last.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public static LoginFormBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // With attachToRoot set to false, inflate returns the layout's own root view, and parent
        // is used only for its layout parameters.
        View view = inflater.inflate(LayoutIdsLogin.loginForm, parent, false);
        if (attachToParent) {
            // When attachToParent is true, parent must not be null, or this call throws a
            // NullPointerException.
            parent.addView(view);
        }
        return bind(view);
    }

    @Override
    public ConstraintLayout getRoot() { return root; }
}
