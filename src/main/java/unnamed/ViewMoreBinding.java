/*
 * Looks up seven views in the view_more layout by id and holds them, with the root, in final
 * fields. inflate always inflates without attaching and adds the root itself when asked, so every
 * path ends in bind. bind checks the ids in a fixed order and stops at the first missing one,
 * throwing with that id's resource name. Otherwise it casts the root to LinearLayout and builds
 * the binding. No data binding variables are involved.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * View binding for view_more.xml: the views its callers use.
 */
public final class ViewMoreBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts rootView to LinearLayout, so a root of another type throws
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linearLayoutContainer;

  @NonNull
  public final Button buttonSendResponse;

  @NonNull
  public final TextView textViewSeeMore;

  @NonNull
  public final LinearLayout linearLayoutSeeMoreContainer;

  @NonNull
  public final LinearLayout linearLayoutProducts;

  @NonNull
  public final ImageView seeMoreArrow;

  @NonNull
  public final FrameLayout frameLayoutContainerResponse;

  /**
   * Private, so instances come only from bind, after every view has been found non-null.
   */
  private ViewMoreBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout linearLayoutContainer, @NonNull Button buttonSendResponse, @NonNull TextView textViewSeeMore, @NonNull LinearLayout linearLayoutSeeMoreContainer, @NonNull LinearLayout linearLayoutProducts, @NonNull ImageView seeMoreArrow, @NonNull FrameLayout frameLayoutContainerResponse) {
    this.rootView = rootView;
    this.linearLayoutContainer = linearLayoutContainer;
    this.buttonSendResponse = buttonSendResponse;
    this.textViewSeeMore = textViewSeeMore;
    this.linearLayoutSeeMoreContainer = linearLayoutSeeMoreContainer;
    this.linearLayoutProducts = linearLayoutProducts;
    this.seeMoreArrow = seeMoreArrow;
    this.frameLayoutContainerResponse = frameLayoutContainerResponse;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attach false returns the layout's own root rather than the parent, which bind
    // needs; the parent still supplies layout params.
    View root = inflater.inflate(R.layout.view_more, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMoreBinding bind(@NonNull View rootView) {
    // The variable id holds the view id looked up last, reported if it is missing.
    int id;
    missingId: {
      id = R.id.linearLayoutContainer;
      // Searches among rootView's children. The order of these lookups decides which id is named
      // when several are absent.
      LinearLayout linearLayoutContainer = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutContainer == null) {
        break missingId;
      }
      id = R.id.buttonSendResponse;
      Button buttonSendResponse = ViewBindings.findChildViewById(rootView, id);
      if (buttonSendResponse == null) {
        break missingId;
      }
      id = R.id.textViewSeeMore;
      TextView textViewSeeMore = ViewBindings.findChildViewById(rootView, id);
      if (textViewSeeMore == null) {
        break missingId;
      }
      id = R.id.linearLayoutSeeMoreContainer;
      LinearLayout linearLayoutSeeMoreContainer = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutSeeMoreContainer == null) {
        break missingId;
      }
      id = R.id.linearLayoutProducts;
      LinearLayout linearLayoutProducts = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutProducts == null) {
        break missingId;
      }
      id = R.id.seeMoreArrow;
      ImageView seeMoreArrow = ViewBindings.findChildViewById(rootView, id);
      if (seeMoreArrow == null) {
        break missingId;
      }
      id = R.id.frameLayoutContainerResponse;
      FrameLayout frameLayoutContainerResponse = ViewBindings.findChildViewById(rootView, id);
      if (frameLayoutContainerResponse == null) {
        break missingId;
      }
      // Reached only when all seven lookups found a view.
      return new ViewMoreBinding((LinearLayout) rootView, linearLayoutContainer, buttonSendResponse, textViewSeeMore, linearLayoutSeeMoreContainer, linearLayoutProducts, seeMoreArrow, frameLayoutContainerResponse);
    }
    // getResourceName turns the numeric id into its name for the message, and throws
    // Resources.NotFoundException if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
