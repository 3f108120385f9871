/*
 * Wraps one route step row, a ConstraintLayout holding seven required child views. inflate builds
 * the row, optionally attaching it by hand. bind finds each child by id in a fixed order, so
 * callers can use the public fields without lookups. A row lacking any of them fails at bind time
 * instead of later.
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

/**
 * View binding for route_step_item.xml: the views its callers use.
 */
public final class RouteStepItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout layoutStepContainer;

  @NonNull
  public final View viewVerticalLine;

  @NonNull
  public final ImageView imageViewHouseIcon;

  @NonNull
  public final ImageView imageViewArrow;

  @NonNull
  public final TextView textViewRouteStepInfo;

  @NonNull
  public final TextView textViewTime;

  @NonNull
  public final TextView textViewUserShortName;

  /**
   * Arguments follow the lookup order in bind; all are non-null because bind returns only after
   * every lookup succeeds.
   */
  private RouteStepItemBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout layoutStepContainer, @NonNull View viewVerticalLine, @NonNull ImageView imageViewHouseIcon, @NonNull ImageView imageViewArrow, @NonNull TextView textViewRouteStepInfo, @NonNull TextView textViewTime, @NonNull TextView textViewUserShortName) {
    this.rootView = rootView;
    this.layoutStepContainer = layoutStepContainer;
    this.viewVerticalLine = viewVerticalLine;
    this.imageViewHouseIcon = imageViewHouseIcon;
    this.imageViewArrow = imageViewArrow;
    this.textViewRouteStepInfo = textViewRouteStepInfo;
    this.textViewTime = textViewTime;
    this.textViewUserShortName = textViewUserShortName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RouteStepItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RouteStepItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates with parent but without attaching, so the parent supplies layout params; attaching
    // by hand requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.route_step_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RouteStepItemBinding bind(@NonNull View rootView) {
    // The variable id holds the view id looked up last, reported if it is missing.
    int id;
    // Each lookup stores its id before searching, so a break leaves id naming the first missing
    // view; the labeled block lets one throw serve every view.
    missingId: {
      id = R.id.layoutStepContainer;
      ConstraintLayout layoutStepContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutStepContainer == null) {
        break missingId;
      }
      id = R.id.viewVerticalLine;
      // Typed as plain View, so a view of any kind with this id passes.
      View viewVerticalLine = ViewBindings.findChildViewById(rootView, id);
      if (viewVerticalLine == null) {
        break missingId;
      }
      id = R.id.imageViewHouseIcon;
      ImageView imageViewHouseIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageViewHouseIcon == null) {
        break missingId;
      }
      id = R.id.imageViewArrow;
      ImageView imageViewArrow = ViewBindings.findChildViewById(rootView, id);
      if (imageViewArrow == null) {
        break missingId;
      }
      id = R.id.textViewRouteStepInfo;
      TextView textViewRouteStepInfo = ViewBindings.findChildViewById(rootView, id);
      if (textViewRouteStepInfo == null) {
        break missingId;
      }
      id = R.id.textViewTime;
      TextView textViewTime = ViewBindings.findChildViewById(rootView, id);
      if (textViewTime == null) {
        break missingId;
      }
      id = R.id.textViewUserShortName;
      TextView textViewUserShortName = ViewBindings.findChildViewById(rootView, id);
      if (textViewUserShortName == null) {
        break missingId;
      }
      // The root cast throws ClassCastException if the inflated root is not a ConstraintLayout.
      return new RouteStepItemBinding((ConstraintLayout) rootView, layoutStepContainer, viewVerticalLine, imageViewHouseIcon, imageViewArrow, textViewRouteStepInfo, textViewTime, textViewUserShortName);
    }
    // For example, if the first four views are found but textViewRouteStepInfo is not, id holds
    // R.id.textViewRouteStepInfo and the message ends with its resource name; the views after it
    // are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
