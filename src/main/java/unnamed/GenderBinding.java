/*
 * View binding for the gender screen: inflate builds the layout and bind looks up each required
 * child by id, failing fast on the first missing one. The result holds the LinearLayout root and
 * three views as final fields, fixed for the binding's lifetime.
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
import android.widget.TextView;

/**
 * View binding for gender.xml: the views its callers use.
 */
public final class GenderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textViewMale;

  @NonNull
  public final TextView textViewFemale;

  @NonNull
  public final Button buttonNext;

  private GenderBinding(@NonNull LinearLayout rootView, @NonNull TextView textViewMale, @NonNull TextView textViewFemale, @NonNull Button buttonNext) {
    this.rootView = rootView;
    this.textViewMale = textViewMale;
    this.textViewFemale = textViewFemale;
    this.buttonNext = buttonNext;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GenderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GenderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates with attachToRoot false so the root still gets layout params from parent, then
    // attaches by hand; with attachToParent true a null parent throws.
    View root = inflater.inflate(R.layout.gender, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GenderBinding bind(@NonNull View rootView) {
    // The variable id holds the view id looked up last, reported if it is missing.
    int id;
    missingId: {
      id = R.id.textViewMale;
      // findChildViewById searches the root's descendants; null means the layout has no such view,
      // which jumps out of the block to the throw below.
      TextView textViewMale = ViewBindings.findChildViewById(rootView, id);
      if (textViewMale == null) {
        break missingId;
      }
      id = R.id.textViewFemale;
      TextView textViewFemale = ViewBindings.findChildViewById(rootView, id);
      if (textViewFemale == null) {
        break missingId;
      }
      id = R.id.buttonNext;
      Button buttonNext = ViewBindings.findChildViewById(rootView, id);
      if (buttonNext == null) {
        break missingId;
      }
      // Reached only when all three views were found; the cast assumes the layout's root is a
      // LinearLayout and throws ClassCastException otherwise.
      return new GenderBinding((LinearLayout) rootView, textViewMale, textViewFemale, buttonNext);
    }
    // getResourceName gives the full name of the id that failed, so the message names the exact
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
