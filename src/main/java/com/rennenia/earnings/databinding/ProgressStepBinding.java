/*
 * Binds progress_step's root ConstraintLayout, its ProgressBar and its orders label TextView. The
 * inflate methods inflate the layout, optionally add it to a parent, and delegate to bind. bind
 * resolves both children by id and throws when one is missing.
 */
package com.rennenia.earnings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valvavan.storekeeper.R;

import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * View binding for progress_step.xml: the views its callers use.
 */
public final class ProgressStepBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView textViewOrdersLabel;

  private ProgressStepBinding(@NonNull ConstraintLayout rootView, @NonNull ProgressBar progressBar, @NonNull TextView textViewOrdersLabel) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.textViewOrdersLabel = textViewOrdersLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProgressStepBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProgressStepBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating with the parent but without attaching gives the root layout params from the
    // parent; the explicit addView below does the attaching.
    View root = inflater.inflate(R.layout.progress_step, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProgressStepBinding bind(@NonNull View rootView) {
    // The variable id holds the view id looked up last, reported if it is missing.
    int id;
    // A missing view breaks out of this block and skips the constructor, so only a complete set of
    // found views builds a binding.
    missingId: {
      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }
      id = R.id.textViewOrdersLabel;
      TextView textViewOrdersLabel = ViewBindings.findChildViewById(rootView, id);
      if (textViewOrdersLabel == null) {
        break missingId;
      }
      // rootView must itself be a ConstraintLayout, or this cast throws.
      return new ProgressStepBinding((ConstraintLayout) rootView, progressBar, textViewOrdersLabel);
    }
    // Reached only after a break; id still names the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
