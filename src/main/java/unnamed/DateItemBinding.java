/*
 * Holds typed references to the views of date_item.xml: a LinearLayout root with a title TextView
 * and a date TextView. inflate builds the tree from the layout and passes it to bind. bind finds
 * each child by id, or throws a NullPointerException naming the id it did not find. Callers then
 * set the two texts through the public fields.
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
 * View binding for date_item.xml: the views its callers use.
 */
public final class DateItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final TextView dateTextView;

  /**
   * Private, so instances come only from bind once both views are found.
   */
  private DateItemBinding(@NonNull LinearLayout rootView, @NonNull TextView titleTextView, @NonNull TextView dateTextView) {
    this.rootView = rootView;
    this.titleTextView = titleTextView;
    this.dateTextView = dateTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DateItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DateItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated without attaching so that the layout params come from parent; when attachToParent
    // is true, parent must not be null.
    View root = inflater.inflate(R.layout.date_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DateItemBinding bind(@NonNull View rootView) {
    // The variable id holds the view id looked up last, reported if it is missing.
    int id;
    // A missing view breaks out of this labeled block with id left at that view, so the error
    // below names it.
    missingId: {
      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }
      id = R.id.dateTextView;
      TextView dateTextView = ViewBindings.findChildViewById(rootView, id);
      if (dateTextView == null) {
        break missingId;
      }
      // The cast assumes the layout's root is a LinearLayout.
      return new DateItemBinding((LinearLayout) rootView, titleTextView, dateTextView);
    }
    // The id is turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
