/*
 * View binding for the progress section: it looks up a title, a subtitle and an included progress
 * detail under a LinearLayout root and keeps them in final fields. Both inflate forms end in bind,
 * which checks the views in a fixed order and fails on the first one missing. The included layout
 * gets its own binding from PlanProgressDetailBinding.bind.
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
 * View binding for progress_section.xml: the views its callers use.
 */
public final class ProgressSectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView subtitle;

  /**
   * Binding of the included layout, built from the view found under the progressDetail id.
   */
  @NonNull
  public final PlanProgressDetailBinding progressDetail;

  private ProgressSectionBinding(@NonNull LinearLayout rootView, @NonNull TextView title, @NonNull TextView subtitle, @NonNull PlanProgressDetailBinding progressDetail) {
    this.rootView = rootView;
    this.title = title;
    this.subtitle = subtitle;
    this.progressDetail = progressDetail;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProgressSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProgressSectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent is passed only for layout parameters, and attaching happens below. So
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.progress_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProgressSectionBinding bind(@NonNull View rootView) {
    // The variable id holds the view id looked up last, reported if it is missing.
    int id;
    // A break from this labeled block is the only way to reach the throw; when every view is
    // found, the method returns inside the block.
    missingId: {
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }
      id = R.id.progressDetail;
      View progressDetail_ = ViewBindings.findChildViewById(rootView, id);
      if (progressDetail_ == null) {
        break missingId;
      }
      // The included layout is bound from its own root view, so its inner views are checked by its
      // own bind.
      PlanProgressDetailBinding progressDetail = PlanProgressDetailBinding.bind(progressDetail_);
      // The root must be a LinearLayout, or this cast fails.
      return new ProgressSectionBinding((LinearLayout) rootView, title, subtitle, progressDetail);
    }
    // For example, with no subtitle view the title is found, the search stops at the second lookup
    // and progressDetail is never looked up. The message then ends with the full resource name of
    // the subtitle id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
