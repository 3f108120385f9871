/*
 * Binds fragment_summary's root LinearLayout, its item RecyclerView and its confirm button. Both
 * inflate methods inflate the layout and hand the root to bind. bind finds each required child by
 * id and, if one is absent, throws an exception naming the missing id.
 */
package com.evdator.registry.databinding;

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
import androidx.recyclerview.widget.RecyclerView;

/**
 * View binding for fragment_summary.xml: the views its callers use.
 */
public final class FragmentSummaryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView itemsRecycler;

  @NonNull
  public final Button confirmButton;

  private FragmentSummaryBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView itemsRecycler, @NonNull Button confirmButton) {
    this.rootView = rootView;
    this.itemsRecycler = itemsRecycler;
    this.confirmButton = confirmButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSummaryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false here so the view is not added twice. The parent only supplies layout
    // params, and the view is added below when attachToParent is set.
    View root = inflater.inflate(R.layout.fragment_summary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSummaryBinding bind(@NonNull View rootView) {
    // The variable id holds the view id looked up last, reported if it is missing.
    int id;
    // Each lookup sets id first, so a break leaves id on the view that was not found; for example,
    // confirmButton when only the RecyclerView exists.
    missingId: {
      id = R.id.itemsRecycler;
      RecyclerView itemsRecycler = ViewBindings.findChildViewById(rootView, id);
      if (itemsRecycler == null) {
        break missingId;
      }
      id = R.id.confirmButton;
      Button confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }
      return new FragmentSummaryBinding((LinearLayout) rootView, itemsRecycler, confirmButton);
    }
    // getResourceName turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
