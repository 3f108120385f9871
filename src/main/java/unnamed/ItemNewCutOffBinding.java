/*
 * Holds typed references to the root LinearLayout and four child views of item_new_cut_off, each
 * found once by id. Both inflate overloads end in bind. bind looks the views up in order and
 * returns a binding only when all four exist; otherwise it throws an exception that names the
 * first missing id.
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
import android.widget.RadioButton;
import android.widget.TextView;

/**
 * View binding for item_new_cut_off.xml: the views its callers use.
 */
public final class ItemNewCutOffBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout containerCutOff;

  @NonNull
  public final TextView textViewDescriptionStatus;

  @NonNull
  public final TextView textViewDateRange;

  @NonNull
  public final RadioButton radioButtonCutOff;

  private ItemNewCutOffBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout containerCutOff, @NonNull TextView textViewDescriptionStatus, @NonNull TextView textViewDateRange, @NonNull RadioButton radioButtonCutOff) {
    this.rootView = rootView;
    this.containerCutOff = containerCutOff;
    this.textViewDescriptionStatus = textViewDescriptionStatus;
    this.textViewDateRange = textViewDateRange;
    this.radioButtonCutOff = radioButtonCutOff;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewCutOffBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewCutOffBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates against parent only to get its layout params and never attaches here. Attaching
    // happens below, and only when asked; parent must then be non-null or addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.item_new_cut_off, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewCutOffBinding bind(@NonNull View rootView) {
    // The variable id holds the view id looked up last, reported if it is missing.
    int id;
    // Each break skips the return and goes to the throw, with id still holding the view that was
    // not found. For example, if textViewDateRange is absent, the message names that id and
    // radioButtonCutOff is never searched.
    missingId: {
      id = R.id.containerCutOff;
      LinearLayout containerCutOff = ViewBindings.findChildViewById(rootView, id);
      if (containerCutOff == null) {
        break missingId;
      }
      id = R.id.textViewDescriptionStatus;
      TextView textViewDescriptionStatus = ViewBindings.findChildViewById(rootView, id);
      if (textViewDescriptionStatus == null) {
        break missingId;
      }
      id = R.id.textViewDateRange;
      TextView textViewDateRange = ViewBindings.findChildViewById(rootView, id);
      if (textViewDateRange == null) {
        break missingId;
      }
      id = R.id.radioButtonCutOff;
      RadioButton radioButtonCutOff = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonCutOff == null) {
        break missingId;
      }
      // The cast needs the passed view to be a LinearLayout; any other root fails here with a
      // ClassCastException.
      return new ItemNewCutOffBinding((LinearLayout) rootView, containerCutOff, textViewDescriptionStatus, textViewDateRange, radioButtonCutOff);
    }
    // Turns the numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
