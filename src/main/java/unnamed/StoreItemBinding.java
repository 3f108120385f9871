/*
 * View binding for a store row with the store name, a second text and an image. inflate builds the
 * row unattached, attaches it to the parent only when attachToParent is true, then calls bind.
 * bind resolves storeName, textView and imageViewValue in that order and throws a
 * NullPointerException with the resource name of the first one not found.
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
 * View binding for store_item.xml: the views its callers use.
 */
public final class StoreItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView storeName;

  @NonNull
  public final TextView textView;

  @NonNull
  public final ImageView imageViewValue;

  private StoreItemBinding(@NonNull LinearLayout rootView, @NonNull TextView storeName, @NonNull TextView textView, @NonNull ImageView imageViewValue) {
    this.rootView = rootView;
    this.storeName = storeName;
    this.textView = textView;
    this.imageViewValue = imageViewValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StoreItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StoreItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.store_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StoreItemBinding bind(@NonNull View rootView) {
    // The variable id holds the view id looked up last, reported if it is missing.
    int id;
    // Each lookup can break out of the labelled block to the single error path below; reaching the
    // return means all three views were found.
    missingId: {
      id = R.id.storeName;
      TextView storeName = ViewBindings.findChildViewById(rootView, id);
      if (storeName == null) {
        break missingId;
      }
      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }
      id = R.id.imageViewValue;
      // If the view with this id is not an ImageView, the assignment throws ClassCastException
      // instead of the missing-view error.
      ImageView imageViewValue = ViewBindings.findChildViewById(rootView, id);
      if (imageViewValue == null) {
        break missingId;
      }
      return new StoreItemBinding((LinearLayout) rootView, storeName, textView, imageViewValue);
    }
    // getResourceName turns the failing id into a package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
