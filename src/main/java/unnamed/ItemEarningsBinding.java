/*
 * View binding that inflates or wraps the earnings item layout and exposes its required child
 * views as final fields, with a ConstraintLayout root. Both inflate overloads end in bind, which
 * looks the views up in a fixed order and stops at the first absent one, throwing with that view's
 * resource name. The included multiplier layout is found by its id and wrapped by
 * LayoutMultiplierBinding.bind, so callers get a nested binding rather than a raw view.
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
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.github.mikephil.charting.charts.PieChart;

/**
 * View binding for item_earnings.xml: the views its callers use.
 */
public final class ItemEarningsBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the passed view to ConstraintLayout, so a root of any other
   * class fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView textViewTitle;

  @NonNull
  public final TextView textViewSubtitle;

  @NonNull
  public final PieChart chartEarnings;

  @NonNull
  public final ImageView imageViewActionUpOrDown;

  @NonNull
  public final TextView textViewCheckYourRewards;

  @NonNull
  public final RecyclerView recyclerViewInfoDescription;

  @NonNull
  public final ConstraintLayout constraintDescription;

  @NonNull
  public final TextView textViewDescription;

  /**
   * Nested binding for the included layout; callers reach the included views through it.
   */
  @NonNull
  public final LayoutMultiplierBinding layoutMultiplier;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private ItemEarningsBinding(@NonNull ConstraintLayout rootView, @NonNull TextView textViewTitle, @NonNull TextView textViewSubtitle, @NonNull PieChart chartEarnings, @NonNull ImageView imageViewActionUpOrDown, @NonNull TextView textViewCheckYourRewards, @NonNull RecyclerView recyclerViewInfoDescription, @NonNull ConstraintLayout constraintDescription, @NonNull TextView textViewDescription, @NonNull LayoutMultiplierBinding layoutMultiplier) {
    this.rootView = rootView;
    this.textViewTitle = textViewTitle;
    this.textViewSubtitle = textViewSubtitle;
    this.chartEarnings = chartEarnings;
    this.imageViewActionUpOrDown = imageViewActionUpOrDown;
    this.textViewCheckYourRewards = textViewCheckYourRewards;
    this.recyclerViewInfoDescription = recyclerViewInfoDescription;
    this.constraintDescription = constraintDescription;
    this.textViewDescription = textViewDescription;
    this.layoutMultiplier = layoutMultiplier;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEarningsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEarningsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the inflater build layout params from it
    // while attachment is left to the check below; parent must be non-null when attachToParent is
    // true, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_earnings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEarningsBinding bind(@NonNull View rootView) {
    // The variable id holds the view id looked up last, reported if it is missing.
    int id;
    // Each successful lookup falls through to the return at the end of the block; any break skips
    // it and lands on the exception below.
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
      id = R.id.chartEarnings;
      PieChart chartEarnings = ViewBindings.findChildViewById(rootView, id);
      if (chartEarnings == null) {
        break missingId;
      }
      id = R.id.imageViewActionUpOrDown;
      ImageView imageViewActionUpOrDown = ViewBindings.findChildViewById(rootView, id);
      if (imageViewActionUpOrDown == null) {
        break missingId;
      }
      id = R.id.textViewCheckYourRewards;
      TextView textViewCheckYourRewards = ViewBindings.findChildViewById(rootView, id);
      if (textViewCheckYourRewards == null) {
        break missingId;
      }
      id = R.id.recyclerViewInfoDescription;
      RecyclerView recyclerViewInfoDescription = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewInfoDescription == null) {
        break missingId;
      }
      id = R.id.constraintDescription;
      ConstraintLayout constraintDescription = ViewBindings.findChildViewById(rootView, id);
      if (constraintDescription == null) {
        break missingId;
      }
      id = R.id.textViewDescription;
      TextView textViewDescription = ViewBindings.findChildViewById(rootView, id);
      if (textViewDescription == null) {
        break missingId;
      }
      // The include's id yields the root view of the included layout, which is then bound
      // separately.
      id = R.id.layoutMultiplier;
      View layoutMultiplier_ = ViewBindings.findChildViewById(rootView, id);
      if (layoutMultiplier_ == null) {
        break missingId;
      }
      // Binding the included root here means a missing view inside the included layout surfaces
      // from LayoutMultiplierBinding.bind, not from this method.
      LayoutMultiplierBinding layoutMultiplier = LayoutMultiplierBinding.bind(layoutMultiplier_);
      return new ItemEarningsBinding((ConstraintLayout) rootView, textViewTitle, textViewSubtitle, chartEarnings, imageViewActionUpOrDown, textViewCheckYourRewards, recyclerViewInfoDescription, constraintDescription, textViewDescription, layoutMultiplier);
    }
    // Example: if the subtitle is absent, id still holds R.id.textViewSubtitle, so the message
    // names the entry in the form package:id/textViewSubtitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
