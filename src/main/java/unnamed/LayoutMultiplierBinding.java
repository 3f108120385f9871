/*
 * Finds the five views of layout_multiplier under its LinearLayout root and holds them in final
 * fields for callers. Both inflate methods end in bind, which looks each id up in a fixed order
 * and builds the binding only when all five are found. The first missing id stops the search and
 * is reported by its resource name. getRoot returns the root passed to bind, so a binding and its
 * views stay tied to one inflated tree.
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

import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * View binding for layout_multiplier.xml: the views its callers use.
 */
public final class LayoutMultiplierBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout constraintMultiplier;

  @NonNull
  public final TextView textViewValueMultiplier;

  @NonNull
  public final TextView textViewValue;

  @NonNull
  public final TextView textViewRateOne;

  @NonNull
  public final TextView textViewRateTwo;

  private LayoutMultiplierBinding(@NonNull LinearLayout rootView, @NonNull ConstraintLayout constraintMultiplier, @NonNull TextView textViewValueMultiplier, @NonNull TextView textViewValue, @NonNull TextView textViewRateOne, @NonNull TextView textViewRateTwo) {
    this.rootView = rootView;
    this.constraintMultiplier = constraintMultiplier;
    this.textViewValueMultiplier = textViewValueMultiplier;
    this.textViewValue = textViewValue;
    this.textViewRateOne = textViewRateOne;
    this.textViewRateTwo = textViewRateTwo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMultiplierBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): a detached root with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMultiplierBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so parent only supplies layout params
    // here and the view is added by hand below.
    View root = inflater.inflate(R.layout.layout_multiplier, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMultiplierBinding bind(@NonNull View rootView) {
    // The variable id holds the view id looked up last, reported if it is missing.
    int id;
    // A labelled block: every failed lookup breaks out to the throw below, and only reaching the
    // end returns a binding, so no partly built binding is ever returned.
    missingId: {
      id = R.id.constraintMultiplier;
      // Searches the views under rootView for the id; null means the inflated tree lacks it.
      ConstraintLayout constraintMultiplier = ViewBindings.findChildViewById(rootView, id);
      if (constraintMultiplier == null) {
        break missingId;
      }
      id = R.id.textViewValueMultiplier;
      TextView textViewValueMultiplier = ViewBindings.findChildViewById(rootView, id);
      if (textViewValueMultiplier == null) {
        break missingId;
      }
      id = R.id.textViewValue;
      TextView textViewValue = ViewBindings.findChildViewById(rootView, id);
      if (textViewValue == null) {
        break missingId;
      }
      id = R.id.textViewRateOne;
      TextView textViewRateOne = ViewBindings.findChildViewById(rootView, id);
      if (textViewRateOne == null) {
        break missingId;
      }
      id = R.id.textViewRateTwo;
      TextView textViewRateTwo = ViewBindings.findChildViewById(rootView, id);
      if (textViewRateTwo == null) {
        break missingId;
      }
      // The cast expects the given root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new LayoutMultiplierBinding((LinearLayout) rootView, constraintMultiplier, textViewValueMultiplier, textViewValue, textViewRateOne, textViewRateTwo);
    }
    // Example: if constraintMultiplier and textViewValueMultiplier are found but textViewValue is
    // not, id still holds R.id.textViewValue, the message names that id, and the two rate views
    // are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
