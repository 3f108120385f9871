/*
 * Gives typed access to the text view inside the support item layout. Both inflate overloads build
 * the view tree and hand its root to bind, which looks up the text view by id and wraps the root
 * and the text view together. The one-argument inflate passes no parent and does not attach.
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
 * View binding for support_item.xml: the views its callers use.
 */
public final class SupportItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView supportTextView;

  private SupportItemBinding(@NonNull LinearLayout rootView, @NonNull TextView supportTextView) {
    this.rootView = rootView;
    this.supportTextView = supportTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SupportItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SupportItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Attach is always false here: parent only supplies layout params, and the root is added to
    // parent below when attachToParent is true.
    View root = inflater.inflate(R.layout.support_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SupportItemBinding bind(@NonNull View rootView) {
    // The variable id holds the view id looked up last, reported if it is missing.
    int id;
    missingId: {
      id = R.id.supportTextView;
      TextView supportTextView = ViewBindings.findChildViewById(rootView, id);
      if (supportTextView == null) {
        break missingId;
      }
      // The root is cast to LinearLayout, so the layout's top-level view has to be one.
      return new SupportItemBinding((LinearLayout) rootView, supportTextView);
    }
    // Reached only by breaking out of the labelled block; getResourceName turns the int id into
    // its full resource name for the NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
