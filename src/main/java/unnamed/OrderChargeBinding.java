/*
 * Wraps the order_charge root and four child views looked up by id in bind. Both inflate overloads
 * inflate detached, add the root to the parent only when asked, and then call bind. bind checks
 * the ids in order (icon, title, comment, textViewCharge) and throws NullPointerException naming
 * the first one missing. A binding built this way holds non-null references to all four views.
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
import android.widget.TextView;

/**
 * View binding for order_charge.xml: the views its callers use.
 */
public final class OrderChargeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView comment;

  @NonNull
  public final TextView textViewCharge;

  private OrderChargeBinding(@NonNull LinearLayout rootView, @NonNull ImageView icon, @NonNull TextView title, @NonNull TextView comment, @NonNull TextView textViewCharge) {
    this.rootView = rootView;
    this.icon = icon;
    this.title = title;
    this.comment = comment;
    this.textViewCharge = textViewCharge;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderChargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderChargeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing false makes inflate return the inflated view rather than the parent, which bind
    // needs as its root. attachToParent set to true requires a non-null parent.
    View root = inflater.inflate(R.layout.order_charge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderChargeBinding bind(@NonNull View rootView) {
    // The variable id holds the view id looked up last, reported if it is missing.
    int id;
    // The labeled block lets each failed lookup jump straight to the error, and only a full set of
    // four reaches the return. If comment is absent, id is left at R.id.comment and the message
    // names that resource.
    missingId: {
      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      id = R.id.comment;
      TextView comment = ViewBindings.findChildViewById(rootView, id);
      if (comment == null) {
        break missingId;
      }
      id = R.id.textViewCharge;
      TextView textViewCharge = ViewBindings.findChildViewById(rootView, id);
      if (textViewCharge == null) {
        break missingId;
      }
      return new OrderChargeBinding((LinearLayout) rootView, icon, title, comment, textViewCharge);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
