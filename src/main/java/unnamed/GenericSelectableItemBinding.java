/*
 * View binding for the selectable list item: inflate builds the layout and bind looks up the name
 * text and the checkbox by id, throwing on the first one absent. The binding keeps the
 * LinearLayout root and both views as final fields.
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
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * View binding for generic_selectable_item.xml: the views its callers use.
 */
public final class GenericSelectableItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvItemName;

  @NonNull
  public final CheckBox cbItem;

  private GenericSelectableItemBinding(@NonNull LinearLayout rootView, @NonNull TextView tvItemName, @NonNull CheckBox cbItem) {
    this.rootView = rootView;
    this.tvItemName = tvItemName;
    this.cbItem = cbItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GenericSelectableItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GenericSelectableItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Same attach-by-hand pattern: parent supplies layout params, and addView runs only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.generic_selectable_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GenericSelectableItemBinding bind(@NonNull View rootView) {
    // The variable id holds the view id looked up last, reported if it is missing.
    int id;
    // Breaking out of this block skips the return and lands on the throw, with id naming the view
    // that was not found, for example R.id.cbItem when only the checkbox is missing.
    missingId: {
      id = R.id.tvItemName;
      TextView tvItemName = ViewBindings.findChildViewById(rootView, id);
      if (tvItemName == null) {
        break missingId;
      }
      id = R.id.cbItem;
      CheckBox cbItem = ViewBindings.findChildViewById(rootView, id);
      if (cbItem == null) {
        break missingId;
      }
      // Both views exist here; the root must be a LinearLayout for the cast to succeed.
      return new GenericSelectableItemBinding((LinearLayout) rootView, tvItemName, cbItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
