/*
 * View binding for the content-list layout, holding an image view, a recycler list and three text
 * views as fields. Both inflate overloads go through bind. bind checks each child in a fixed order
 * and stops at the first one that is missing. The id of that missing view is turned into its
 * resource name for the exception message, so the error names exactly which view the layout lacks.
 */
package unnamed;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class ContentListBinding implements ViewBinding {

  private final LinearLayout root;
  public final ImageView imageView;
  public final RecyclerView recyclerView;
  public final TextView firstText;
  public final TextView secondText;
  public final TextView thirdText;

  private ContentListBinding(LinearLayout root, ImageView imageView, RecyclerView recyclerView,
                             TextView firstText, TextView secondText, TextView thirdText) {
    this.root = root;
    this.imageView = imageView;
    this.recyclerView = recyclerView;
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
  }

  @Override
  public LinearLayout getRoot() {
    return root;
  }

  /**
   * Inflates without a parent, so the root gets no layout parameters from one.
   */
  public static ContentListBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ContentListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout parameters. Attaching is done by hand
    // below, so attachToParent with a null parent fails at addView.
    View root = inflater.inflate(LayoutIdentifiers.contentList, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ContentListBinding bind(View rootView) {

    // id is reassigned before each lookup, so when a check fails it still holds the id of the
    // first view not found.
    int id = ButtonViewIds.listImage;
    ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, id);

    if (imageView != null) {
      id = ButtonViewIds.listRecycler;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);

      if (recyclerView != null) {
        id = ButtonViewIds.firstText;
        TextView firstText = (TextView) ViewBindings.findChildViewById(rootView, id);

        if (firstText != null) {
          id = ButtonViewIds.secondText;
          TextView secondText = (TextView) ViewBindings.findChildViewById(rootView, id);

          if (secondText != null) {
            id = ButtonViewIds.thirdText;
            TextView thirdText = (TextView) ViewBindings.findChildViewById(rootView, id);

            if (thirdText != null) {
              // The cast assumes the layout root is a LinearLayout. Any other root type throws
              // ClassCastException.
              return new ContentListBinding((LinearLayout) rootView, imageView, recyclerView, firstText, secondText, thirdText);
            }
          }
        }
      }
    }

    // getResourceName turns the numeric id into its package:type/name form, so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
