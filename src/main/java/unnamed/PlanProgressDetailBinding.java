/*
 * Holds the two texts, the progress bar and the button of a plan's progress block. inflate builds
 * the block and passes its root to bind, which looks up each view by id and stops at the first one
 * missing. Otherwise bind builds the binding through the private constructor. The root must be a
 * LinearLayout, and the fields are set once.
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
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * View binding for plan_progress_detail.xml: the views its callers use.
 */
public final class PlanProgressDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView completedProgressText;

  @NonNull
  public final TextView completedProgressValue;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final Button planDetailButton;

  private PlanProgressDetailBinding(@NonNull LinearLayout rootView, @NonNull TextView completedProgressText, @NonNull TextView completedProgressValue, @NonNull ProgressBar progressBar, @NonNull Button planDetailButton) {
    this.rootView = rootView;
    this.completedProgressText = completedProgressText;
    this.completedProgressValue = completedProgressValue;
    this.progressBar = progressBar;
    this.planDetailButton = planDetailButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container until it is added
   * to one.
   */
  @NonNull
  public static PlanProgressDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlanProgressDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // With attach set to false, the parent still supplies layout params, and the call returns the
    // block's own root for bind. The root is added by hand below. attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.plan_progress_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlanProgressDetailBinding bind(@NonNull View rootView) {
    // The variable id holds the view id looked up last, reported if it is missing.
    int id;
    // If the layout lacks progressBar, progressBar is reported even though both texts were found
    // first, and planDetailButton is never looked up.
    missingId: {
      id = R.id.completedProgressText;
      TextView completedProgressText = ViewBindings.findChildViewById(rootView, id);
      if (completedProgressText == null) {
        break missingId;
      }
      id = R.id.completedProgressValue;
      TextView completedProgressValue = ViewBindings.findChildViewById(rootView, id);
      if (completedProgressValue == null) {
        break missingId;
      }
      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }
      id = R.id.planDetailButton;
      Button planDetailButton = ViewBindings.findChildViewById(rootView, id);
      if (planDetailButton == null) {
        break missingId;
      }
      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new PlanProgressDetailBinding((LinearLayout) rootView, completedProgressText, completedProgressValue, progressBar, planDetailButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message names the view by the full package:type/entry name that getResourceName returns.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
