/*
 * Finds the three children with ids in view_batching_stop under a LinearLayout root and keeps them
 * as final fields. Both inflate methods end in bind, which checks each view in a fixed order and
 * throws as soon as one is missing, naming its resource.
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
 * View binding for view_batching_stop.xml: the views its callers use.
 */
public final class BatchingStopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView spannableText;

  @NonNull
  public final StopOrderInfoView stopView;

  @NonNull
  public final TextView orderInfoText;

  private BatchingStopBinding(@NonNull LinearLayout rootView, @NonNull TextView spannableText, @NonNull StopOrderInfoView stopView, @NonNull TextView orderInfoText) {
    this.rootView = rootView;
    this.spannableText = spannableText;
    this.stopView = stopView;
    this.orderInfoText = orderInfoText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BatchingStopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BatchingStopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent is passed only for layout parameters. Attaching is done separately so that bind
    // always receives the inflated root itself.
    View root = inflater.inflate(R.layout.view_batching_stop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BatchingStopBinding bind(@NonNull View rootView) {
    // The variable id holds the view id looked up last, reported if it is missing.
    int id;
    // Leaving the block with break skips the return, so control falls through to the error below
    // with id still set to the view that was not found. For example, if stopView is absent, id is
    // R.id.stopView and the message names that resource.
    missingId: {
      id = R.id.spannableText;
      TextView spannableText = ViewBindings.findChildViewById(rootView, id);
      if (spannableText == null) {
        break missingId;
      }
      id = R.id.stopView;
      StopOrderInfoView stopView = ViewBindings.findChildViewById(rootView, id);
      if (stopView == null) {
        break missingId;
      }
      id = R.id.orderInfoText;
      TextView orderInfoText = ViewBindings.findChildViewById(rootView, id);
      if (orderInfoText == null) {
        break missingId;
      }
      // The cast requires the view passed to bind to be a LinearLayout.
      return new BatchingStopBinding((LinearLayout) rootView, spannableText, stopView, orderInfoText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
