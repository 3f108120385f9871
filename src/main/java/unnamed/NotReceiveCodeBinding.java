/*
 * Finds the smsButton and whatsAppButton under a LinearLayout root and keeps them with the root.
 * inflate creates the layout and passes its root to bind, which either returns the binding or
 * throws naming the id it could not find.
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
import android.widget.LinearLayout;

/**
 * View binding for not_receive_code.xml: the views its callers use.
 */
public final class NotReceiveCodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button smsButton;

  @NonNull
  public final Button whatsAppButton;

  /**
   * Only bind calls this, once both buttons are found.
   */
  private NotReceiveCodeBinding(@NonNull LinearLayout rootView, @NonNull Button smsButton, @NonNull Button whatsAppButton) {
    this.rootView = rootView;
    this.smsButton = smsButton;
    this.whatsAppButton = whatsAppButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotReceiveCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotReceiveCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot false keeps the inflated view as the result; when attachToParent is true the
    // view is added by hand below, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.not_receive_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotReceiveCodeBinding bind(@NonNull View rootView) {
    // The variable id holds the view id looked up last, reported if it is missing.
    int id;
    // A null lookup breaks out to the throw with id naming that button; with both found the return
    // inside the block is taken.
    missingId: {
      id = R.id.smsButton;
      Button smsButton = ViewBindings.findChildViewById(rootView, id);
      if (smsButton == null) {
        break missingId;
      }
      id = R.id.whatsAppButton;
      Button whatsAppButton = ViewBindings.findChildViewById(rootView, id);
      if (whatsAppButton == null) {
        break missingId;
      }
      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new NotReceiveCodeBinding((LinearLayout) rootView, smsButton, whatsAppButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
