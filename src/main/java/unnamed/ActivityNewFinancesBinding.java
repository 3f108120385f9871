/*
 * Binds the new-finances activity layout. It exposes a toolbar, tab layout, view pager, error
 * container, retry button and fragment container. inflate builds the tree and hands its root to
 * bind. bind looks up each required view in a fixed order and throws at the first one it cannot
 * find, so a returned binding has no null fields.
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
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.tabs.TabLayout;

/**
 * View binding for activity_new_finances.xml: the views its callers use.
 */
public final class ActivityNewFinancesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TabLayout tabLayoutNewFinances;

  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final LinearLayout linearLayoutContainerError;

  @NonNull
  public final Button buttonRetry;

  @NonNull
  public final FrameLayout containerFragment;

  private ActivityNewFinancesBinding(@NonNull LinearLayout rootView, @NonNull Toolbar toolbar, @NonNull TabLayout tabLayoutNewFinances, @NonNull ViewPager2 viewPager, @NonNull LinearLayout linearLayoutContainerError, @NonNull Button buttonRetry, @NonNull FrameLayout containerFragment) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.tabLayoutNewFinances = tabLayoutNewFinances;
    this.viewPager = viewPager;
    this.linearLayoutContainerError = linearLayoutContainerError;
    this.buttonRetry = buttonRetry;
    this.containerFragment = containerFragment;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewFinancesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewFinancesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates without attaching so that bind receives the layout root. Attaching is done by hand
    // afterwards.
    View root = inflater.inflate(R.layout.activity_new_finances, parent, false);
    if (attachToParent) {
      // This throws if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewFinancesBinding bind(@NonNull View rootView) {
    // The variable id holds the view id looked up last, reported if it is missing.
    int id;
    // Each failed lookup leaves the labelled block with id still set to the view it was looking
    // for. For example, if the view pager is absent, id holds R.id.viewPager, and the exception
    // message names that resource. Lookups are in field order, so only the first missing view is
    // reported.
    missingId: {
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      id = R.id.tabLayoutNewFinances;
      TabLayout tabLayoutNewFinances = ViewBindings.findChildViewById(rootView, id);
      if (tabLayoutNewFinances == null) {
        break missingId;
      }
      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }
      id = R.id.linearLayoutContainerError;
      LinearLayout linearLayoutContainerError = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutContainerError == null) {
        break missingId;
      }
      id = R.id.buttonRetry;
      Button buttonRetry = ViewBindings.findChildViewById(rootView, id);
      if (buttonRetry == null) {
        break missingId;
      }
      id = R.id.containerFragment;
      FrameLayout containerFragment = ViewBindings.findChildViewById(rootView, id);
      if (containerFragment == null) {
        break missingId;
      }
      // Reached only when all six lookups succeed. The cast needs the root to be a LinearLayout.
      return new ActivityNewFinancesBinding((LinearLayout) rootView, toolbar, tabLayoutNewFinances, viewPager, linearLayoutContainerError, buttonRetry, containerFragment);
    }
    // getResourceName gives a readable package:type/entry name for the message. Because the
    // exception is a NullPointerException, callers catching that type also catch a missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
