/*
 * View binding for a row with an icon, a radio button, a title and a separator under a
 * ConstraintLayout root. inflate builds the row, adds it to the parent only when asked, and passes
 * it to bind. bind looks up each child by id and throws a NullPointerException naming the first id
 * it cannot find.
 */
package unnamed;

import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class ImageRadioItemBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ImageView icon;

  public final RadioButton radioButton;

  public final TextView title;

  public final View separator;

  private ImageRadioItemBinding(ConstraintLayout rootView, ImageView icon,
      ConstraintLayout root, RadioButton radioButton, TextView title,
      View separator) {
    this.rootView = rootView;
    this.icon = icon;
    this.radioButton = radioButton;
    this.title = title;
    this.separator = separator;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ImageRadioItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the parent supplies layout params but does not yet hold the
    // row. When attachToParent is true, parent must be non-null for the addView below.
    View root = inflater.inflate(LayoutIds.imageRadioItem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ImageRadioItemBinding bind(View rootView) {
    int id;
    // A failed lookup breaks out of this block with id still holding the missing view's id, and
    // the lookups after it are skipped.
    missingId: {
      id = ViewIds.icon;
      ImageView icon = (ImageView) ChildViewFinder.find(rootView, id);
      if (icon == null) {
        break missingId;
      }

      // The root itself fills the root argument. rootView must be a ConstraintLayout, or this cast
      // throws ClassCastException.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = ViewIds.radioButton;
      RadioButton radioButton = (RadioButton) ChildViewFinder.find(rootView, id);
      if (radioButton == null) {
        break missingId;
      }

      id = ViewIds.title;
      TextView title = (TextView) ChildViewFinder.find(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = ViewIds.separator;
      View separator = ChildViewFinder.find(rootView, id);
      if (separator == null) {
        break missingId;
      }

      return new ImageRadioItemBinding((ConstraintLayout) rootView, icon, root, radioButton, title,
          separator);
    }
    // Turns the numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
