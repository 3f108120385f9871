/*
 * Inflates view_referrals_code, finds its one required text view and keeps the LinearLayout root
 * for getRoot. Both inflate overloads end in bind, which looks the child up by id and either
 * builds the binding or throws with that id's resource name.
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
 * View binding for view_referrals_code.xml: the views its callers use.
 */
public final class ViewReferralsCodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView referralCodeText;

  private ViewReferralsCodeBinding(@NonNull LinearLayout rootView, @NonNull TextView referralCodeText) {
    this.rootView = rootView;
    this.referralCodeText = referralCodeText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewReferralsCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewReferralsCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflation itself never attaches the view; addView below does that, so attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.view_referrals_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewReferralsCodeBinding bind(@NonNull View rootView) {
    // The variable id holds the view id looked up last, reported if it is missing.
    int id;
    missingId: {
      id = R.id.referralCodeText;
      TextView referralCodeText = ViewBindings.findChildViewById(rootView, id);
      if (referralCodeText == null) {
        break missingId;
      }
      // The root must be a LinearLayout; any other view type fails this cast with
      // ClassCastException.
      return new ViewReferralsCodeBinding((LinearLayout) rootView, referralCodeText);
    }
    // Only reached through the break above; getResourceName gives the id's full name in
    // package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
