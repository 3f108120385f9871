/*
 * View binding for the available incentive layout, with no data variables. bind looks up four
 * views below the root in a fixed order. It returns a binding holding them, with the root cast to
 * LinearLayout, or throws a NullPointerException naming the first id it cannot find. The inflate
 * overloads inflate view_incentive_available, attach it when asked, and then go through bind.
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
 * View binding for view_incentive_available.xml: the views its callers use.
 */
public final class ViewIncentiveAvailableBinding implements ViewBinding {
  /**
   * Private, and read through getRoot, which returns it already typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutAvailable;

  @NonNull
  public final TextView textViewTitle;

  @NonNull
  public final TextView textViewDescription;

  @NonNull
  public final TextView textViewButton;

  /**
   * Private, so instances come only from bind once every view has been found.
   */
  private ViewIncentiveAvailableBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout layoutAvailable, @NonNull TextView textViewTitle, @NonNull TextView textViewDescription, @NonNull TextView textViewButton) {
    this.rootView = rootView;
    this.layoutAvailable = layoutAvailable;
    this.textViewTitle = textViewTitle;
    this.textViewDescription = textViewDescription;
    this.textViewButton = textViewButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewIncentiveAvailableBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root is neither attached nor given layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewIncentiveAvailableBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent supplies layout parameters, but the root is attached only in the next step; a
    // null parent with attachToParent true makes addView throw a NullPointerException.
    View root = inflater.inflate(R.layout.view_incentive_available, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewIncentiveAvailableBinding bind(@NonNull View rootView) {
    // The variable id holds the view id looked up last, reported if it is missing.
    int id;
    // Each miss breaks out of the labelled block with id still holding the id that was looked up
    // last, which is the one the throw reports.
    missingId: {
      // The lookups run in this fixed order: layoutAvailable, title, description, button. When
      // several views are missing, the first in this order is reported.
      id = R.id.layoutAvailable;
      LinearLayout layoutAvailable = ViewBindings.findChildViewById(rootView, id);
      if (layoutAvailable == null) {
        break missingId;
      }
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
      id = R.id.textViewButton;
      TextView textViewButton = ViewBindings.findChildViewById(rootView, id);
      if (textViewButton == null) {
        break missingId;
      }
      // The cast requires the root to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new ViewIncentiveAvailableBinding((LinearLayout) rootView, layoutAvailable, textViewTitle, textViewDescription, textViewButton);
    }
    // The full resource name of the missing id goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
