/*
 * View binding that checks for four required child views under a ConstraintLayout root. It keeps
 * the root and the first image view. bind() looks the children up in a fixed order and throws on
 * the first one missing, naming its resource id.
 */
package unnamed;

import androidx.viewbinding.ViewBinding;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class ImageTextBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ImageView firstImageView;

  private ImageTextBinding(ConstraintLayout rootView, ConstraintLayout root,
      ImageView firstImageView, ImageView imageView,
      TextView secondTextView, TextView textView) {
    this.rootView = rootView;
    this.firstImageView = firstImageView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ImageTextBinding bind(View rootView) {
    int id;
    // Each failed lookup breaks out of the labeled block, leaving id set to the view that was not
    // found.
    missingId: {
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = ButtonViewIds.firstImage;
      ImageView firstImageView = (ImageView) ViewFinder.findChildViewById(rootView, id);
      if (firstImageView == null) {
        break missingId;
      }

      id = ButtonViewIds.secondImage;
      ImageView imageView = (ImageView) ViewFinder.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = ButtonViewIds.firstText;
      TextView secondTextView = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (secondTextView == null) {
        break missingId;
      }

      id = ButtonViewIds.secondText;
      TextView textView = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // The root is passed twice, both as the binding root and as the root view argument.
      return new ImageTextBinding(root, root, firstImageView, imageView,
          secondTextView, textView);
    }
    // getResourceName turns the numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
