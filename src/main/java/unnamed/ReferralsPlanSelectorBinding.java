/*
 * View binding for a LinearLayout-rooted layout with two included sections, each wrapped by its
 * own binding, and a button. inflate inflates without attaching, optionally adds the root to
 * parent, and calls bind. bind checks the plans section, then the progress section, then the
 * button, and throws a NullPointerException naming the first id it cannot find.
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

/**
 * View binding for referrals_plan_selector.xml: the views its callers use.
 */
public final class ReferralsPlanSelectorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PlansSectionBinding plansSection;

  @NonNull
  public final ProgressSectionBinding progressSection;

  @NonNull
  public final Button buttonGoToContactsProgress;

  private ReferralsPlanSelectorBinding(@NonNull LinearLayout rootView, @NonNull PlansSectionBinding plansSection, @NonNull ProgressSectionBinding progressSection, @NonNull Button buttonGoToContactsProgress) {
    this.rootView = rootView;
    this.plansSection = plansSection;
    this.progressSection = progressSection;
    this.buttonGoToContactsProgress = buttonGoToContactsProgress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReferralsPlanSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReferralsPlanSelectorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated detached; the optional parent only supplies layout params.
    View root = inflater.inflate(R.layout.referrals_plan_selector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReferralsPlanSelectorBinding bind(@NonNull View rootView) {
    // The variable id holds the view id looked up last, reported if it is missing.
    int id;
    missingId: {
      id = R.id.plansSection;
      View plansSection_ = ViewBindings.findChildViewById(rootView, id);
      if (plansSection_ == null) {
        break missingId;
      }
      // The plans section is wrapped before the progress section is looked up, so an exception
      // from this nested bind leaves the method first.
      PlansSectionBinding plansSection = PlansSectionBinding.bind(plansSection_);
      id = R.id.progressSection;
      View progressSection_ = ViewBindings.findChildViewById(rootView, id);
      if (progressSection_ == null) {
        break missingId;
      }
      ProgressSectionBinding progressSection = ProgressSectionBinding.bind(progressSection_);
      // The button is checked last. If it alone is missing, both nested bindings have already been
      // built and are dropped when the exception is thrown.
      id = R.id.buttonGoToContactsProgress;
      Button buttonGoToContactsProgress = ViewBindings.findChildViewById(rootView, id);
      if (buttonGoToContactsProgress == null) {
        break missingId;
      }
      // Reached only when all three lookups succeed. The cast requires a LinearLayout root.
      return new ReferralsPlanSelectorBinding((LinearLayout) rootView, plansSection, progressSection, buttonGoToContactsProgress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
