/*
 * Inflates or wraps the referrals_progress layout and holds typed references to its views, so
 * callers reach them without their own lookups. Both inflate overloads end in bind. bind resolves
 * every required id under the root and either builds the binding or throws, naming the first id it
 * could not find. Three of the fields are nested ConditionBinding objects, each bound over the
 * root of an included section, so their own children are looked up inside that section only. All
 * references are final and set once in the constructor.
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
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

/**
 * View binding for referrals_progress.xml: the views its callers use.
 */
public final class ReferralsProgressBinding implements ViewBinding {
  /**
   * The layout's root, returned by getRoot; bind casts it to LinearLayout, so a root of another
   * type fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView completedProgressText;

  @NonNull
  public final TextView completedProgressValue;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ConditionBinding vehicleSection;

  @NonNull
  public final ConditionBinding limitDateSection;

  @NonNull
  public final ConditionBinding scheduleSection;

  /**
   * Private so that instances only come from bind, which has checked every argument for null.
   */
  private ReferralsProgressBinding(@NonNull LinearLayout rootView, @NonNull TextView title, @NonNull TextView subtitle, @NonNull TextView completedProgressText, @NonNull TextView completedProgressValue, @NonNull ProgressBar progressBar, @NonNull RecyclerView recyclerView, @NonNull ConditionBinding vehicleSection, @NonNull ConditionBinding limitDateSection, @NonNull ConditionBinding scheduleSection) {
    this.rootView = rootView;
    this.title = title;
    this.subtitle = subtitle;
    this.completedProgressText = completedProgressText;
    this.completedProgressValue = completedProgressValue;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.vehicleSection = vehicleSection;
    this.limitDateSection = limitDateSection;
    this.scheduleSection = scheduleSection;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReferralsProgressBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a parent and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReferralsProgressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attach false keeps the returned view the layout's own root, which bind needs,
    // while passing parent still lets the inflater build layout params for it. Attaching happens
    // separately through addView, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.referrals_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReferralsProgressBinding bind(@NonNull View rootView) {
    // The variable id holds the view id looked up last, reported if it is missing.
    int id;
    // Each lookup sets id first and breaks out on null, so after the block id is the first missing
    // view. For example, if title and subtitle are found but completedProgressText is not, the
    // message names completedProgressText and the later views are never looked up.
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
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }
      id = R.id.vehicleSection;
      View vehicleSection_ = ViewBindings.findChildViewById(rootView, id);
      if (vehicleSection_ == null) {
        break missingId;
      }
      // The included section's root carries the vehicleSection id; ConditionBinding.bind then
      // resolves that section's own children inside it.
      ConditionBinding vehicleSection = ConditionBinding.bind(vehicleSection_);
      id = R.id.limitDateSection;
      View limitDateSection_ = ViewBindings.findChildViewById(rootView, id);
      if (limitDateSection_ == null) {
        break missingId;
      }
      ConditionBinding limitDateSection = ConditionBinding.bind(limitDateSection_);
      id = R.id.scheduleSection;
      View scheduleSection_ = ViewBindings.findChildViewById(rootView, id);
      if (scheduleSection_ == null) {
        break missingId;
      }
      ConditionBinding scheduleSection = ConditionBinding.bind(scheduleSection_);
      // Reached only when all nine lookups succeeded.
      return new ReferralsProgressBinding((LinearLayout) rootView, title, subtitle, completedProgressText, completedProgressValue, progressBar, recyclerView, vehicleSection, limitDateSection, scheduleSection);
    }
    // getResourceName turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
