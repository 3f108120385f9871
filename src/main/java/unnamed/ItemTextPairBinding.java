/*
 * View binding for a row of two texts: bind looks up the first and then the second text view under
 * the root and keeps them with it. It throws on the first view it cannot find. Both inflate
 * overloads finish in bind.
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
 * View binding for item_text_pair.xml: the views its callers use.
 */
public final class ItemTextPairBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  private ItemTextPairBinding(@NonNull LinearLayout rootView, @NonNull TextView firstText, @NonNull TextView secondText) {
    this.rootView = rootView;
    this.firstText = firstText;
    this.secondText = secondText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTextPairBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent; the caller places the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTextPairBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated unattached, so parent only gives layout params; attaching happens next.
    View root = inflater.inflate(R.layout.item_text_pair, parent, false);
    // A true flag needs a non-null parent, as addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTextPairBinding bind(@NonNull View rootView) {
    // The variable id holds the view id looked up last, reported if it is missing.
    int id;
    // A failed lookup breaks out with id naming that view; if both views are found, the binding is
    // returned.
    missingId: {
      id = R.id.firstText;
      TextView firstText = ViewBindings.findChildViewById(rootView, id);
      if (firstText == null) {
        break missingId;
      }
      id = R.id.secondText;
      TextView secondText = ViewBindings.findChildViewById(rootView, id);
      if (secondText == null) {
        break missingId;
      }
      // Casting the root to LinearLayout means bind needs a root of that type.
      return new ItemTextPairBinding((LinearLayout) rootView, firstText, secondText);
    }
    // The message carries the missing view's full resource name, e.g. that of R.id.secondText when
    // only the first view is found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
