/*
 * Holds the four child views of a photo step row so callers can reach them without doing their own
 * lookups. inflate builds the row from its layout and hands the root to bind, which finds each
 * view by id and fails on the first one that is missing. The row's root must be a LinearLayout,
 * since bind casts it, and the fields are set once in the private constructor.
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

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * View binding for photo_step_item.xml: the views its callers use.
 */
public final class PhotoStepItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView stepNumber;

  @NonNull
  public final TextView stepTitle;

  @NonNull
  public final ImageView stepIcon;

  @NonNull
  public final View stepDivider;

  private PhotoStepItemBinding(@NonNull LinearLayout rootView, @NonNull TextView stepNumber, @NonNull TextView stepTitle, @NonNull ImageView stepIcon, @NonNull View stepDivider) {
    this.rootView = rootView;
    this.stepNumber = stepNumber;
    this.stepTitle = stepTitle;
    this.stepIcon = stepIcon;
    this.stepDivider = stepDivider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PhotoStepItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PhotoStepItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attach set to false still lets the parent supply the root's layout params,
    // and it returns the row itself rather than the parent, which bind needs. The row is added by
    // hand below when asked. With attachToParent true, parent must not be null.
    View root = inflater.inflate(R.layout.photo_step_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhotoStepItemBinding bind(@NonNull View rootView) {
    // The variable id holds the view id looked up last, reported if it is missing.
    int id;
    // Lookups run in a fixed order, and the first null jumps out of this block with id still
    // naming that view. For example, a row that lacks stepIcon reports stepIcon even though
    // stepNumber and stepTitle were found.
    missingId: {
      id = R.id.stepNumber;
      TextView stepNumber = ViewBindings.findChildViewById(rootView, id);
      if (stepNumber == null) {
        break missingId;
      }
      id = R.id.stepTitle;
      TextView stepTitle = ViewBindings.findChildViewById(rootView, id);
      if (stepTitle == null) {
        break missingId;
      }
      id = R.id.stepIcon;
      ImageView stepIcon = ViewBindings.findChildViewById(rootView, id);
      if (stepIcon == null) {
        break missingId;
      }
      id = R.id.stepDivider;
      View stepDivider = ViewBindings.findChildViewById(rootView, id);
      if (stepDivider == null) {
        break missingId;
      }
      // This is reached only when all four views exist. The cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new PhotoStepItemBinding((LinearLayout) rootView, stepNumber, stepTitle, stepIcon, stepDivider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
