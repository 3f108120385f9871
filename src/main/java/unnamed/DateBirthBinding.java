/*
 * Holds typed references to the views of date_birth.xml: a LinearLayout root, a TextInputLayout
 * for the date, its TextInputEditText and a submit Button. Both inflate methods build the view
 * tree from the layout and hand it to bind. bind looks up each child by id and throws a
 * NullPointerException naming the first id it cannot find. Callers then read the public fields
 * directly and add getRoot to their screen.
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
 * View binding for date_birth.xml: the views its callers use.
 */
public final class DateBirthBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextInputLayout textInputLayoutDate;

  @NonNull
  public final TextInputEditText dateInput;

  @NonNull
  public final Button submitButton;

  /**
   * Private, so an instance exists only after bind has found all three views.
   */
  private DateBirthBinding(@NonNull LinearLayout rootView, @NonNull TextInputLayout textInputLayoutDate, @NonNull TextInputEditText dateInput, @NonNull Button submitButton) {
    this.rootView = rootView;
    this.textInputLayoutDate = textInputLayoutDate;
    this.dateInput = dateInput;
    this.submitButton = submitButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DateBirthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DateBirthBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The layout is inflated with false so that parent only supplies layout params; it is added by
    // the next step instead. With attachToParent true a null parent throws at addView.
    View root = inflater.inflate(R.layout.date_birth, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DateBirthBinding bind(@NonNull View rootView) {
    // The variable id holds the view id looked up last, reported if it is missing.
    int id;
    // Each missing view breaks out of this labeled block to the error below, with id still holding
    // the view that failed; the return inside is reached only when all three were found.
    missingId: {
      id = R.id.textInputLayoutDate;
      TextInputLayout textInputLayoutDate = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayoutDate == null) {
        break missingId;
      }
      id = R.id.dateInput;
      TextInputEditText dateInput = ViewBindings.findChildViewById(rootView, id);
      if (dateInput == null) {
        break missingId;
      }
      id = R.id.submitButton;
      Button submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }
      // The cast requires the layout's root to be a LinearLayout; any other root throws
      // ClassCastException.
      return new DateBirthBinding((LinearLayout) rootView, textInputLayoutDate, dateInput, submitButton);
    }
    // getResourceName gives the full name, in the form package:id/name, so the message shows which
    // view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
