/*
 * View binding for the info item. bind finds the three required text views under a root that must
 * be a LinearLayout and wraps them, throwing if any is missing. Both inflate overloads inflate
 * item_info without attaching, add the root to the parent themselves when asked, then call bind,
 * so every path shares its checks.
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
 * View binding for item_info.xml: the views its callers use.
 */
public final class ItemInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textViewName;

  @NonNull
  public final TextView textViewId;

  @NonNull
  public final TextView textViewOrderCancelled;

  private ItemInfoBinding(@NonNull LinearLayout rootView, @NonNull TextView textViewName, @NonNull TextView textViewId, @NonNull TextView textViewOrderCancelled) {
    this.rootView = rootView;
    this.textViewName = textViewName;
    this.textViewId = textViewId;
    this.textViewOrderCancelled = textViewOrderCancelled;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating with false uses the parent only for layout parameters; the view is added below
    // only on request. With attachToParent true, parent must be non-null, or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.item_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInfoBinding bind(@NonNull View rootView) {
    // The variable id holds the view id looked up last, reported if it is missing.
    int id;
    // The labeled block lets each failed lookup jump straight to the error path, with id still
    // naming the missing view.
    missingId: {
      id = R.id.textViewName;
      TextView textViewName = ViewBindings.findChildViewById(rootView, id);
      if (textViewName == null) {
        break missingId;
      }
      id = R.id.textViewId;
      TextView textViewId = ViewBindings.findChildViewById(rootView, id);
      if (textViewId == null) {
        break missingId;
      }
      id = R.id.textViewOrderCancelled;
      TextView textViewOrderCancelled = ViewBindings.findChildViewById(rootView, id);
      if (textViewOrderCancelled == null) {
        break missingId;
      }
      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new ItemInfoBinding((LinearLayout) rootView, textViewName, textViewId, textViewOrderCancelled);
    }
    // Example: if textViewId is absent, id holds R.id.textViewId, and the message ends with that
    // id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
