/*
 * Wraps an inflated history row, whose root is a LinearLayout, in an object holding two
 * containers, two images and four text views. inflate inflates the row unattached, adds it to the
 * parent if asked, then calls bind. bind looks up the eight ids in a fixed order and stops at the
 * first absent one with a NullPointerException that names it. Callers therefore receive fields
 * that have already been checked to be non-null.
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
 * View binding for item_history_today.xml: the views its callers use.
 */
public final class ItemHistoryTodayBinding implements ViewBinding {
  /**
   * The root view itself; containerHistory below is a separate descendant found by id, because the
   * lookups search only the root's children.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout containerHistory;

  @NonNull
  public final ImageView imageViewTypeStore;

  @NonNull
  public final LinearLayout linearLayoutContainerMultipleOrders;

  @NonNull
  public final TextView textViewTitleMultipleOrder;

  @NonNull
  public final TextView textViewAmount;

  @NonNull
  public final TextView textViewDescription;

  @NonNull
  public final TextView textViewSubtitle;

  @NonNull
  public final ImageView imageViewShowBreakdown;

  private ItemHistoryTodayBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout containerHistory, @NonNull ImageView imageViewTypeStore, @NonNull LinearLayout linearLayoutContainerMultipleOrders, @NonNull TextView textViewTitleMultipleOrder, @NonNull TextView textViewAmount, @NonNull TextView textViewDescription, @NonNull TextView textViewSubtitle, @NonNull ImageView imageViewShowBreakdown) {
    this.rootView = rootView;
    this.containerHistory = containerHistory;
    this.imageViewTypeStore = imageViewTypeStore;
    this.linearLayoutContainerMultipleOrders = linearLayoutContainerMultipleOrders;
    this.textViewTitleMultipleOrder = textViewTitleMultipleOrder;
    this.textViewAmount = textViewAmount;
    this.textViewDescription = textViewDescription;
    this.textViewSubtitle = textViewSubtitle;
    this.imageViewShowBreakdown = imageViewShowBreakdown;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHistoryTodayBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing no parent and false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHistoryTodayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attach set to false keeps root as the inflated row itself; with true, inflate
    // would return the parent and bind would search the wrong tree.
    View root = inflater.inflate(R.layout.item_history_today, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent set to true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHistoryTodayBinding bind(@NonNull View rootView) {
    // The variable id holds the view id looked up last, reported if it is missing.
    int id;
    missingId: {
      // Lookups run in field order; the first null leaves id at that view's id and breaks out of
      // the block.
      id = R.id.containerHistory;
      LinearLayout containerHistory = ViewBindings.findChildViewById(rootView, id);
      if (containerHistory == null) {
        break missingId;
      }
      id = R.id.imageViewTypeStore;
      ImageView imageViewTypeStore = ViewBindings.findChildViewById(rootView, id);
      if (imageViewTypeStore == null) {
        break missingId;
      }
      id = R.id.linearLayoutContainerMultipleOrders;
      LinearLayout linearLayoutContainerMultipleOrders = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutContainerMultipleOrders == null) {
        break missingId;
      }
      id = R.id.textViewTitleMultipleOrder;
      TextView textViewTitleMultipleOrder = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitleMultipleOrder == null) {
        break missingId;
      }
      id = R.id.textViewAmount;
      TextView textViewAmount = ViewBindings.findChildViewById(rootView, id);
      if (textViewAmount == null) {
        break missingId;
      }
      id = R.id.textViewDescription;
      TextView textViewDescription = ViewBindings.findChildViewById(rootView, id);
      if (textViewDescription == null) {
        break missingId;
      }
      id = R.id.textViewSubtitle;
      TextView textViewSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewSubtitle == null) {
        break missingId;
      }
      id = R.id.imageViewShowBreakdown;
      ImageView imageViewShowBreakdown = ViewBindings.findChildViewById(rootView, id);
      if (imageViewShowBreakdown == null) {
        break missingId;
      }
      // Casting rootView assumes a LinearLayout root; bind on any other view type throws
      // ClassCastException.
      return new ItemHistoryTodayBinding((LinearLayout) rootView, containerHistory, imageViewTypeStore, linearLayoutContainerMultipleOrders, textViewTitleMultipleOrder, textViewAmount, textViewDescription, textViewSubtitle, imageViewShowBreakdown);
    }
    // Example: a row without imageViewShowBreakdown passes the first seven lookups, then id holds
    // R.id.imageViewShowBreakdown and getResourceName turns it into the package:type/name string
    // used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
