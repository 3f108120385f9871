/*
 * View binding for a LinearLayout-rooted layout with a title and subtitle, a RecyclerView, a
 * button and two included sections. Each included section is found as a plain View and then
 * wrapped by its own binding class's bind. Any missing id throws a NullPointerException naming it.
 * The lookup order decides which id is reported when several are missing.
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
import androidx.recyclerview.widget.RecyclerView;

/**
 * View binding for referrals_plan_home.xml: the views its callers use.
 */
public final class ReferralsPlanHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textViewTitle;

  @NonNull
  public final TextView textViewSubtitle;

  @NonNull
  public final RecyclerView recyclerViewExpandable;

  @NonNull
  public final Button buttonSyncContacts;

  @NonNull
  public final ViewReferralsCodeBinding viewReferralsCode;

  @NonNull
  public final ViewShareSectionBinding viewShareSection;

  private ReferralsPlanHomeBinding(@NonNull LinearLayout rootView, @NonNull TextView textViewTitle, @NonNull TextView textViewSubtitle, @NonNull RecyclerView recyclerViewExpandable, @NonNull Button buttonSyncContacts, @NonNull ViewReferralsCodeBinding viewReferralsCode, @NonNull ViewShareSectionBinding viewShareSection) {
    this.rootView = rootView;
    this.textViewTitle = textViewTitle;
    this.textViewSubtitle = textViewSubtitle;
    this.recyclerViewExpandable = recyclerViewExpandable;
    this.buttonSyncContacts = buttonSyncContacts;
    this.viewReferralsCode = viewReferralsCode;
    this.viewShareSection = viewShareSection;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReferralsPlanHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReferralsPlanHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated detached; parent, when given, only supplies layout params.
    View root = inflater.inflate(R.layout.referrals_plan_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReferralsPlanHomeBinding bind(@NonNull View rootView) {
    // The variable id holds the view id looked up last, reported if it is missing.
    int id;
    // Lookup order: title, subtitle, list, button, code section, share section.
    missingId: {
      id = R.id.textViewTitle;
      TextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }
      id = R.id.textViewSubtitle;
      TextView textViewSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewSubtitle == null) {
        break missingId;
      }
      id = R.id.recyclerViewExpandable;
      RecyclerView recyclerViewExpandable = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewExpandable == null) {
        break missingId;
      }
      id = R.id.buttonSyncContacts;
      Button buttonSyncContacts = ViewBindings.findChildViewById(rootView, id);
      if (buttonSyncContacts == null) {
        break missingId;
      }
      id = R.id.viewReferralsCode;
      // The include is found as a plain View under its id; the nested binding does the typed
      // lookups inside it.
      View viewReferralsCode_ = ViewBindings.findChildViewById(rootView, id);
      if (viewReferralsCode_ == null) {
        break missingId;
      }
      // Any exception thrown by this nested bind leaves the method before viewShareSection is
      // looked up.
      ViewReferralsCodeBinding viewReferralsCode = ViewReferralsCodeBinding.bind(viewReferralsCode_);
      id = R.id.viewShareSection;
      View viewShareSection_ = ViewBindings.findChildViewById(rootView, id);
      if (viewShareSection_ == null) {
        break missingId;
      }
      // Both nested bindings are stored as fields, so callers reach the inner views through
      // viewReferralsCode and viewShareSection.
      ViewShareSectionBinding viewShareSection = ViewShareSectionBinding.bind(viewShareSection_);
      // Reached only when every lookup succeeds. The cast requires a LinearLayout root.
      return new ReferralsPlanHomeBinding((LinearLayout) rootView, textViewTitle, textViewSubtitle, recyclerViewExpandable, buttonSyncContacts, viewReferralsCode, viewShareSection);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
