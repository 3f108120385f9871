/*
 * Gives typed access to the password form: a submit button and two input fields, each inside its
 * own input layout. inflate builds the view tree and hands it to bind. bind finds each required
 * view by id under the root and builds the binding only if all five are present; otherwise it
 * throws, naming the first missing id. getRoot returns the LinearLayout the form was inflated
 * into.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valvavan.storekeeper.R;

import android.widget.Button;
import android.widget.LinearLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * View binding for password.xml: the views its callers use.
 */
public final class PasswordBinding implements ViewBinding {
  /**
   * The root must be a LinearLayout: bind casts it without a check, so a root of another type
   * throws ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buttonSubmit;

  @NonNull
  public final TextInputEditText textInputPassword;

  @NonNull
  public final TextInputEditText textInputConfirmationPassword;

  @NonNull
  public final TextInputLayout textInputLayoutPassword;

  @NonNull
  public final TextInputLayout textInputLayoutConfirmationPassword;

  private PasswordBinding(@NonNull LinearLayout rootView, @NonNull Button buttonSubmit, @NonNull TextInputEditText textInputPassword, @NonNull TextInputEditText textInputConfirmationPassword, @NonNull TextInputLayout textInputLayoutPassword, @NonNull TextInputLayout textInputLayoutConfirmationPassword) {
    this.rootView = rootView;
    this.buttonSubmit = buttonSubmit;
    this.textInputPassword = textInputPassword;
    this.textInputConfirmationPassword = textInputConfirmationPassword;
    this.textInputLayoutPassword = textInputLayoutPassword;
    this.textInputLayoutConfirmationPassword = textInputLayoutConfirmationPassword;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing false here and adding the view below still lets the parent supply layout params, and
    // the returned view stays the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.password, parent, false);
    // parent is dereferenced only on this path, so it must be non-null when attachToParent is
    // true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PasswordBinding bind(@NonNull View rootView) {
    // The variable id holds the view id looked up last, reported if it is missing.
    int id;
    // The labeled block sends every failed lookup to the same error path; reaching its end means
    // all five views were found.
    missingId: {
      // Lookups run in field order, so if several views are missing, only the first one is
      // reported; buttonSubmit would be reported before any of the others.
      id = R.id.buttonSubmit;
      Button buttonSubmit = ViewBindings.findChildViewById(rootView, id);
      if (buttonSubmit == null) {
        break missingId;
      }
      id = R.id.textInputPassword;
      TextInputEditText textInputPassword = ViewBindings.findChildViewById(rootView, id);
      if (textInputPassword == null) {
        break missingId;
      }
      id = R.id.textInputConfirmationPassword;
      TextInputEditText textInputConfirmationPassword = ViewBindings.findChildViewById(rootView, id);
      if (textInputConfirmationPassword == null) {
        break missingId;
      }
      id = R.id.textInputLayoutPassword;
      TextInputLayout textInputLayoutPassword = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayoutPassword == null) {
        break missingId;
      }
      id = R.id.textInputLayoutConfirmationPassword;
      TextInputLayout textInputLayoutConfirmationPassword = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayoutConfirmationPassword == null) {
        break missingId;
      }
      return new PasswordBinding((LinearLayout) rootView, buttonSubmit, textInputPassword, textInputConfirmationPassword, textInputLayoutPassword, textInputLayoutConfirmationPassword);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
