/*
 * View binding for the blog card layout: inflate creates the view tree and hands it to bind, which
 * finds the container, the image and the title and returns a binding over them. The root must be a
 * LinearLayout, and all three views are required.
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
 * View binding for card_blog.xml: the views its callers use.
 */
public final class CardBlogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout cardContainer;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView titleText;

  private CardBlogBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout cardContainer, @NonNull ImageView imageView, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.cardContainer = cardContainer;
    this.imageView = imageView;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardBlogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardBlogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated with attachToParent false and added afterwards, so the parent still supplies layout
    // parameters while this method decides on attaching.
    View root = inflater.inflate(R.layout.card_blog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardBlogBinding bind(@NonNull View rootView) {
    // The variable id holds the view id looked up last, reported if it is missing.
    int id;
    // The labelled block lets any failed lookup jump straight to the error below; reaching the
    // return means all three views were found.
    missingId: {
      id = R.id.cardContainer;
      LinearLayout cardContainer = ViewBindings.findChildViewById(rootView, id);
      if (cardContainer == null) {
        break missingId;
      }
      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }
      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }
      return new CardBlogBinding((LinearLayout) rootView, cardContainer, imageView, titleText);
    }
    // Turns the numeric id into its resource name, so a missing title gives a message naming
    // titleText, and then throws NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
