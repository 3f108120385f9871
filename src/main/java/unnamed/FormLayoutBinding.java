package unnamed;

import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class FormLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the given root to ConstraintLayout, so a root of another type
   * fails with ClassCastException.
   */
  private final ConstraintLayout rootView;

  public final Button button;

  public final LinearLayout containerInputReferred;

  /**
   * Holds the view with ID input_edit_text.
   */
  public final TextInputEditText textInputReferred;

  /**
   * Holds the view with ID title_view.
   */
  public final TextView textViewYes;

  /**
   * Holds the view with ID subtitle_view.
   */
  public final TextView textViewNot;

  private FormLayoutBinding(ConstraintLayout rootView, Button button,
      LinearLayout containerInputReferred, LinearLayout linearLayout2,
      TextInputLayout textInputLayout, TextInputEditText textInputReferred,
      TextView textViewYes, TextView textView4, TextView textView5,
      TextView textViewNot) {
    this.rootView = rootView;
    this.button = button;
    // The public containerInputReferred field holds the view with ID linear_layout. The view with ID
    // linear_layout2 is looked up and checked, then not stored.
    this.containerInputReferred = containerInputReferred;
    this.textInputReferred = textInputReferred;
    this.textViewYes = textViewYes;
    this.textViewNot = textViewNot;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static FormLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, then added by hand, so the returned binding wraps the inflated
    // view rather than the parent. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.form_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FormLayoutBinding bind(View rootView) {
    // id always holds the ID being looked up, so after a break it names the missing view.
    int id;
    // Each lookup breaks out of this labeled block on null; reaching its end means all nine views
    // were found.
    missingId: {
      id = R.id.button;
      Button button = (Button) ViewFinder.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.linear_layout;
      LinearLayout containerInputReferred = (LinearLayout) ViewFinder.findChildViewById(rootView, id);
      if (containerInputReferred == null) {
        break missingId;
      }

      id = R.id.linear_layout2;
      LinearLayout linearLayout2 = (LinearLayout) ViewFinder.findChildViewById(rootView, id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.text_input_layout;
      TextInputLayout textInputLayout = (TextInputLayout) ViewFinder.findChildViewById(rootView, id);
      if (textInputLayout == null) {
        break missingId;
      }

      id = R.id.input_edit_text;
      TextInputEditText textInputReferred = (TextInputEditText) ViewFinder.findChildViewById(rootView, id);
      if (textInputReferred == null) {
        break missingId;
      }

      id = R.id.title_view;
      TextView textViewYes = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (textViewYes == null) {
        break missingId;
      }

      id = R.id.text_view4;
      TextView textView4 = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.text_view5;
      TextView textView5 = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      id = R.id.subtitle_view;
      TextView textViewNot = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (textViewNot == null) {
        break missingId;
      }

      return new FormLayoutBinding((ConstraintLayout) rootView, button, containerInputReferred, linearLayout2,
          textInputLayout, textInputReferred, textViewYes, textView4, textView5, textViewNot);
    }
    // Example: if text_view4 is absent, the message ends with that ID's full resource name as
    // returned by getResourceName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
