/*
 * View binding for the active incentive layout, with no data variables. bind looks up eight views
 * below the root in a fixed order. It returns a binding holding them, with the root cast to
 * LinearLayout, or throws a NullPointerException naming the first id it cannot find. The inflate
 * overloads inflate the layout, attach it on request, and then go through bind.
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

/**
 * View binding for view_incentive_active.xml: the views its callers use.
 */
public final class ViewIncentiveActiveBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, already typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linearLayoutTypeIncentive;

  @NonNull
  public final TextView textViewTypeIncentive;

  @NonNull
  public final ProgressBar progressIncentive;

  @NonNull
  public final TextView textViewDate;

  @NonNull
  public final TextView textViewTotalIncentiveTime;

  @NonNull
  public final TextView textViewTitle;

  @NonNull
  public final TextView textViewDescription;

  @NonNull
  public final TextView textViewTitleOrders;

  /**
   * Private, so an instance can only come from bind, after all eight views have been found.
   */
  private ViewIncentiveActiveBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout linearLayoutTypeIncentive, @NonNull TextView textViewTypeIncentive, @NonNull ProgressBar progressIncentive, @NonNull TextView textViewDate, @NonNull TextView textViewTotalIncentiveTime, @NonNull TextView textViewTitle, @NonNull TextView textViewDescription, @NonNull TextView textViewTitleOrders) {
    this.rootView = rootView;
    this.linearLayoutTypeIncentive = linearLayoutTypeIncentive;
    this.textViewTypeIncentive = textViewTypeIncentive;
    this.progressIncentive = progressIncentive;
    this.textViewDate = textViewDate;
    this.textViewTotalIncentiveTime = textViewTotalIncentiveTime;
    this.textViewTitle = textViewTitle;
    this.textViewDescription = textViewDescription;
    this.textViewTitleOrders = textViewTitleOrders;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewIncentiveActiveBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is detached and gets no layout parameters from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewIncentiveActiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates with the parent so the root gets layout parameters from it, but attaches the root
    // only in the next step. With attachToParent true and a null parent, addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.view_incentive_active, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewIncentiveActiveBinding bind(@NonNull View rootView) {
    // The variable id holds the view id looked up last, reported if it is missing.
    int id;
    // Each lookup sets id before searching, and a miss breaks out of the labelled block to the
    // throw below, so the message names the view that was missing.
    missingId: {
      // Lookups run in this fixed order, so when several views are missing only the first missing
      // one in this order is reported.
      id = R.id.linearLayoutTypeIncentive;
      LinearLayout linearLayoutTypeIncentive = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutTypeIncentive == null) {
        break missingId;
      }
      id = R.id.textViewTypeIncentive;
      TextView textViewTypeIncentive = ViewBindings.findChildViewById(rootView, id);
      if (textViewTypeIncentive == null) {
        break missingId;
      }
      id = R.id.progressIncentive;
      ProgressBar progressIncentive = ViewBindings.findChildViewById(rootView, id);
      if (progressIncentive == null) {
        break missingId;
      }
      id = R.id.textViewDate;
      TextView textViewDate = ViewBindings.findChildViewById(rootView, id);
      if (textViewDate == null) {
        break missingId;
      }
      id = R.id.textViewTotalIncentiveTime;
      TextView textViewTotalIncentiveTime = ViewBindings.findChildViewById(rootView, id);
      if (textViewTotalIncentiveTime == null) {
        break missingId;
      }
      // Searched among the root's children only, like every lookup here, so the root itself does
      // not count as a match.
      id = R.id.textViewTitle;
      TextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }
      id = R.id.textViewDescription;
      TextView textViewDescription = ViewBindings.findChildViewById(rootView, id);
      if (textViewDescription == null) {
        break missingId;
      }
      id = R.id.textViewTitleOrders;
      TextView textViewTitleOrders = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitleOrders == null) {
        break missingId;
      }
      // The root is cast to LinearLayout, so binding a view whose root is any other type throws
      // ClassCastException.
      return new ViewIncentiveActiveBinding((LinearLayout) rootView, linearLayoutTypeIncentive, textViewTypeIncentive, progressIncentive, textViewDate, textViewTotalIncentiveTime, textViewTitle, textViewDescription, textViewTitleOrders);
    }
    // The resource name looked up here is the full name of the missing id, so the exception
    // message identifies which view was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
