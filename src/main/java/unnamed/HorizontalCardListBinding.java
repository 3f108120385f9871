/*
 * Binds the horizontal card list layout: a LinearLayout root that holds a title TextView and a
 * RecyclerView. inflate builds the layout and passes its root to bind, which looks up each child
 * by id and throws as soon as one is missing.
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
import androidx.recyclerview.widget.RecyclerView;

/**
 * View binding for horizontal_card_list.xml: the views its callers use.
 */
public final class HorizontalCardListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textViewTitle;

  @NonNull
  public final RecyclerView recyclerView;

  private HorizontalCardListBinding(@NonNull LinearLayout rootView, @NonNull TextView textViewTitle, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.textViewTitle = textViewTitle;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HorizontalCardListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HorizontalCardListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating with the parent but without attaching lets the root's layout_ attributes be read
    // against that parent; the attach is then done by hand.
    View root = inflater.inflate(R.layout.horizontal_card_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HorizontalCardListBinding bind(@NonNull View rootView) {
    // The variable id holds the view id looked up last, reported if it is missing.
    int id;
    // Any failed lookup breaks out of this block to the throw below; the block returns only when
    // both views are found.
    missingId: {
      id = R.id.textViewTitle;
      TextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }
      // The root is cast to LinearLayout, so a root of any other type throws ClassCastException
      // here.
      return new HorizontalCardListBinding((LinearLayout) rootView, textViewTitle, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Example: a layout without the list fails at the second lookup, and the message names the
    // recyclerView id's resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
