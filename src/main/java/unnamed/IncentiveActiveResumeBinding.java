/*
 * Gives typed access to the incentive_active_resume layout, a LinearLayout holding two included
 * layouts: one for an active incentive and one for an available incentive. bind finds each
 * include's root by its include id and wraps it in that layout's own binding. This binding
 * therefore exposes nested bindings rather than single views.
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

/**
 * View binding for incentive_active_resume.xml: the views its callers use.
 */
public final class IncentiveActiveResumeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Binding of the included active-incentive layout, created by ViewIncentiveActiveBinding.bind on
   * the include's root.
   */
  @NonNull
  public final ViewIncentiveActiveBinding includeViewIncentiveActive;

  @NonNull
  public final ViewIncentiveAvailableBinding includeViewIncentiveAvailable;

  private IncentiveActiveResumeBinding(@NonNull LinearLayout rootView, @NonNull ViewIncentiveActiveBinding includeViewIncentiveActive, @NonNull ViewIncentiveAvailableBinding includeViewIncentiveAvailable) {
    this.rootView = rootView;
    this.includeViewIncentiveActive = includeViewIncentiveActive;
    this.includeViewIncentiveAvailable = includeViewIncentiveAvailable;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncentiveActiveResumeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncentiveActiveResumeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.incentive_active_resume, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncentiveActiveResumeBinding bind(@NonNull View rootView) {
    // The variable id holds the view id looked up last, reported if it is missing.
    int id;
    missingId: {
      id = R.id.includeViewIncentiveActive;
      View includeViewIncentiveActive_ = ViewBindings.findChildViewById(rootView, id);
      if (includeViewIncentiveActive_ == null) {
        break missingId;
      }
      // A view missing inside the included layout is reported by the nested bind, not through this
      // method's id.
      ViewIncentiveActiveBinding includeViewIncentiveActive = ViewIncentiveActiveBinding.bind(includeViewIncentiveActive_);
      id = R.id.includeViewIncentiveAvailable;
      View includeViewIncentiveAvailable_ = ViewBindings.findChildViewById(rootView, id);
      if (includeViewIncentiveAvailable_ == null) {
        break missingId;
      }
      // Only reached after the active include was found and bound.
      ViewIncentiveAvailableBinding includeViewIncentiveAvailable = ViewIncentiveAvailableBinding.bind(includeViewIncentiveAvailable_);
      return new IncentiveActiveResumeBinding((LinearLayout) rootView, includeViewIncentiveActive, includeViewIncentiveAvailable);
    }
    // The exception here can only name an include root missing from this layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
