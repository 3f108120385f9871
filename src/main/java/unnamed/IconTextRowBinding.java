/*
 * Inflates or wraps a horizontal row layout and resolves its child views into final fields,
 * failing fast when any required child is absent. inflate always inflates without attaching, adds
 * the view to the parent itself only when asked, then hands the view to bind. bind does the
 * lookups in a fixed order and builds the binding through the private constructor.
 */
package unnamed;

import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public final class IconTextRowBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final LinearLayout cardContainer;

  public final ImageView imageView;

  public final TextView titleText;

  public final TextView subtitleText;

  /**
   * bind passes the same LinearLayout as rootView and as root, so cardContainer and getRoot()
   * return one object.
   */
  private IconTextRowBinding(LinearLayout rootView, LinearLayout root,
      ImageView arrowView, ImageView imageView, TextView titleText,
      TextView subtitleText) {
    this.rootView = rootView;
    this.cardContainer = root;
    this.imageView = imageView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  public static IconTextRowBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(WidgetLayoutIds.iconTextRow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException naming the first absent id, and ClassCastException if rootView is
   * not a LinearLayout or a found child has a different type from its cast.
   */
  public static IconTextRowBinding bind(View rootView) {
    int id;
    // leaves the block with the id of the first missing view
    missingId: {
      LinearLayout root = (LinearLayout) rootView;

      id = WidgetViewIds.arrowView;
      ImageView arrowView = (ImageView) ViewFinder.findChild(rootView, id);
      if (arrowView == null) {
        break missingId;
      }

      id = WidgetViewIds.imageView;
      ImageView imageView = (ImageView) ViewFinder.findChild(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = WidgetViewIds.titleText;
      TextView titleText = (TextView) ViewFinder.findChild(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = WidgetViewIds.subtitleText;
      TextView subtitleText = (TextView) ViewFinder.findChild(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      return new IconTextRowBinding((LinearLayout) rootView, root, arrowView, imageView, titleText,
          subtitleText);
    }
    // Reached only through a break, so id holds the last id assigned before the failed lookup; for
    // example, a missing title view makes the message name the titleText resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }
}
