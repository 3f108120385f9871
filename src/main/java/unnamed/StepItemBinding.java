/*
 * View binding for a step row. inflate creates the row without attaching it, adds it to the parent
 * only when asked, then passes the row to bind. bind looks up each required child by id and throws
 * with the resource name of the first one that is missing.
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

/**
 * View binding for step_item.xml: the views its callers use.
 */
public final class StepItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View viewStep;

  @NonNull
  public final TextView stepTitle;

  private StepItemBinding(@NonNull LinearLayout rootView, @NonNull View viewStep, @NonNull TextView stepTitle) {
    this.rootView = rootView;
    this.viewStep = viewStep;
    this.stepTitle = stepTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StepItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StepItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // With attachToRoot false the returned view is the row itself, so bind gets the row rather
    // than the parent, while the parent still supplies layout params.
    View root = inflater.inflate(R.layout.step_item, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StepItemBinding bind(@NonNull View rootView) {
    // The variable id holds the view id looked up last, reported if it is missing.
    int id;
    missingId: {
      id = R.id.viewStep;
      View viewStep = ViewBindings.findChildViewById(rootView, id);
      if (viewStep == null) {
        break missingId;
      }
      id = R.id.stepTitle;
      TextView stepTitle = ViewBindings.findChildViewById(rootView, id);
      if (stepTitle == null) {
        break missingId;
      }
      // The cast requires the layout's root to be a LinearLayout.
      return new StepItemBinding((LinearLayout) rootView, viewStep, stepTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
