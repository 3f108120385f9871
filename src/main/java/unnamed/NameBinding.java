/*
 * Looks up the five views of a name form, two text fields, their two input layouts and a button,
 * under a LinearLayout root. It keeps them in final fields and fails at creation if any is absent.
 * Both inflate forms inflate name.xml and hand the new root to bind. bind checks the ids one by
 * one and builds the binding only when all are found.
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
 * View binding for name.xml: the views its callers use.
 */
public final class NameBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the view passed to bind, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextInputEditText textInputName;

  @NonNull
  public final TextInputEditText textInputLastName;

  @NonNull
  public final TextInputLayout textInputLayoutName;

  @NonNull
  public final TextInputLayout textInputLayoutLastName;

  @NonNull
  public final Button button;

  private NameBinding(@NonNull LinearLayout rootView, @NonNull TextInputEditText textInputName, @NonNull TextInputEditText textInputLastName, @NonNull TextInputLayout textInputLayoutName, @NonNull TextInputLayout textInputLayoutLastName, @NonNull Button button) {
    this.rootView = rootView;
    this.textInputName = textInputName;
    this.textInputLastName = textInputLastName;
    this.textInputLayoutName = textInputLayoutName;
    this.textInputLayoutLastName = textInputLayoutLastName;
    this.button = button;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing false keeps the new layout as the return value, where true would return parent
    // instead, while parent still supplies layout parameters; the layout is then added by hand, so
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NameBinding bind(@NonNull View rootView) {
    // The variable id holds the view id looked up last, reported if it is missing.
    int id;
    // Any break jumps past the return to the throw below, so ids after the first missing one are
    // never looked up: if textInputLastName is absent, the message names it and button is not
    // checked.
    missingId: {
      id = R.id.textInputName;
      TextInputEditText textInputName = ViewBindings.findChildViewById(rootView, id);
      if (textInputName == null) {
        break missingId;
      }
      id = R.id.textInputLastName;
      TextInputEditText textInputLastName = ViewBindings.findChildViewById(rootView, id);
      if (textInputLastName == null) {
        break missingId;
      }
      id = R.id.textInputLayoutName;
      TextInputLayout textInputLayoutName = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayoutName == null) {
        break missingId;
      }
      id = R.id.textInputLayoutLastName;
      TextInputLayout textInputLayoutLastName = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayoutLastName == null) {
        break missingId;
      }
      id = R.id.button;
      Button button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }
      // The cast requires name.xml's top view to be a LinearLayout.
      return new NameBinding((LinearLayout) rootView, textInputName, textInputLastName, textInputLayoutName, textInputLayoutLastName, button);
    }
    // getResourceName gives the id's full package:type/entry name, so the message shows which view
    // is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
