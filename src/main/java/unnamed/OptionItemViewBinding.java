/*
 * Wraps option_item_view's root and three child views, looked up once by id in bind. Both inflate
 * overloads inflate without attaching, add the root to the parent themselves only when asked, and
 * then pass it to bind. bind throws NullPointerException naming the first id it cannot find, so a
 * layout missing any of the three views fails at bind time rather than on later use.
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
 * View binding for option_item_view.xml: the views its callers use.
 */
public final class OptionItemViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout clickArea;

  @NonNull
  public final ImageView imageViewIcon;

  @NonNull
  public final TextView label;

  private OptionItemViewBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout clickArea, @NonNull ImageView imageViewIcon, @NonNull TextView label) {
    this.rootView = rootView;
    this.clickArea = clickArea;
    this.imageViewIcon = imageViewIcon;
    this.label = label;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OptionItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OptionItemViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // With attach set to false, inflate returns the inflated view itself rather than the parent.
    // attachToParent set to true needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.option_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OptionItemViewBinding bind(@NonNull View rootView) {
    // The variable id holds the view id looked up last, reported if it is missing.
    int id;
    missingId: {
      id = R.id.clickArea;
      LinearLayout clickArea = ViewBindings.findChildViewById(rootView, id);
      if (clickArea == null) {
        break missingId;
      }
      id = R.id.imageViewIcon;
      ImageView imageViewIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageViewIcon == null) {
        break missingId;
      }
      id = R.id.label;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }
      // The root is cast to LinearLayout, so bind throws ClassCastException on a root of another
      // type.
      return new OptionItemViewBinding((LinearLayout) rootView, clickArea, imageViewIcon, label);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
