/*
 * View binding for the selected-item row: bind finds the container, the name text, the check box
 * and the icon under the root in that order and keeps them with the root. It fails on the first
 * view it cannot find. Both inflate overloads end in bind, so each instance comes from a lookup
 * that found all four views.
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

import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * View binding for item_selected.xml: the views its callers use.
 */
public final class ItemSelectedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final ImageView imageViewIcon;

  private ItemSelectedBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout container, @NonNull TextView nameText, @NonNull CheckBox checkBox, @NonNull ImageView imageViewIcon) {
    this.rootView = rootView;
    this.container = container;
    this.nameText = nameText;
    this.checkBox = checkBox;
    this.imageViewIcon = imageViewIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectedBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, leaving placement to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated with attachToRoot false, so parent only supplies layout params; attaching is done
    // next, by hand.
    View root = inflater.inflate(R.layout.item_selected, parent, false);
    // A true flag needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectedBinding bind(@NonNull View rootView) {
    // The variable id holds the view id looked up last, reported if it is missing.
    int id;
    // A failed lookup breaks out of this block with id still naming the missing view; reaching the
    // end returns the binding.
    missingId: {
      id = R.id.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }
      id = R.id.nameText;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }
      id = R.id.checkBox;
      CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }
      id = R.id.imageViewIcon;
      ImageView imageViewIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageViewIcon == null) {
        break missingId;
      }
      // The root is cast to LinearLayout, so bind needs a root of that type.
      return new ItemSelectedBinding((LinearLayout) rootView, container, nameText, checkBox, imageViewIcon);
    }
    // Turns the id into its full resource name for the message, e.g. the name of R.id.checkBox
    // when that view is the first one absent.
    String missingId = rootView.getResources().getResourceName(id);
    // The name is appended to the fixed text and thrown as a NullPointerException.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
