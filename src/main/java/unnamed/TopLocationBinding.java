/*
 * Inflates top_location.xml or wraps an already inflated copy, finds its four required child views
 * by id and hands them out as final fields next to the LinearLayout root. Every path ends in bind,
 * which either returns a complete binding or throws naming the first id it could not find, so a
 * holder never sees a null view. The one-argument inflate leaves the view detached.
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

/**
 * View binding for top_location.xml: the views its callers use.
 */
public final class TopLocationBinding implements ViewBinding {
  /**
   * Private and exposed through getRoot, typed as the LinearLayout that bind casts the root to.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutLocationInformation;

  @NonNull
  public final LinearLayout layoutLocationDetails;

  @NonNull
  public final LinearLayout layoutLocationHeader;

  @NonNull
  public final ImageView imageArrow;

  private TopLocationBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout layoutLocationInformation, @NonNull LinearLayout layoutLocationDetails, @NonNull LinearLayout layoutLocationHeader, @NonNull ImageView imageArrow) {
    this.rootView = rootView;
    this.layoutLocationInformation = layoutLocationInformation;
    this.layoutLocationDetails = layoutLocationDetails;
    this.layoutLocationHeader = layoutLocationHeader;
    this.imageArrow = imageArrow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TopLocationBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the layout's root layout params are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TopLocationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attachToRoot false while still passing the parent lets the parent supply
    // layout params. Attaching afterwards by hand means bind always receives the layout's own root
    // rather than the parent. With attachToParent true the parent must not be null, or addView
    // throws a NullPointerException.
    View root = inflater.inflate(R.layout.top_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TopLocationBinding bind(@NonNull View rootView) {
    // The variable id holds the view id looked up last, reported if it is missing.
    int id;
    // The lookups run in a fixed order and break out of this labeled block at the first miss;
    // falling out of the block is the only way to reach the throw.
    missingId: {
      id = R.id.layoutLocationInformation;
      LinearLayout layoutLocationInformation = ViewBindings.findChildViewById(rootView, id);
      if (layoutLocationInformation == null) {
        break missingId;
      }
      id = R.id.layoutLocationDetails;
      LinearLayout layoutLocationDetails = ViewBindings.findChildViewById(rootView, id);
      if (layoutLocationDetails == null) {
        break missingId;
      }
      id = R.id.layoutLocationHeader;
      LinearLayout layoutLocationHeader = ViewBindings.findChildViewById(rootView, id);
      if (layoutLocationHeader == null) {
        break missingId;
      }
      id = R.id.imageArrow;
      ImageView imageArrow = ViewBindings.findChildViewById(rootView, id);
      if (imageArrow == null) {
        break missingId;
      }
      // The root itself must be a LinearLayout, or this cast throws ClassCastException.
      return new TopLocationBinding((LinearLayout) rootView, layoutLocationInformation, layoutLocationDetails, layoutLocationHeader, imageArrow);
    }
    // Example: with the details layout absent, id still holds R.id.layoutLocationDetails at the
    // break, so the message ends in that id's resource name, package:id/layoutLocationDetails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
