package unnamed;

import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;

import java.util.Objects;

/**
 * A view binding class for the progress detail views.
 */
public final class ProgressDetailBinding implements ViewBinding {
  /**
   * This is the view given to bindView. After inflate it is the parent, not the inflated layout.
   */
  private final View rootView;

  public final ImageView firstImage;

  public final ImageView secondImage;

  public final ImageView thirdImage;

  public final ProgressBar firstProgress;

  public final ProgressBar secondProgress;

  public final TextView subtitleText;

  public final TextView titleText;

  public final TextView footerText;

  public final TextView labelText;

  public final TextView valueText;

  private ProgressDetailBinding(View rootView, Guideline end,
      Guideline middle, ImageView firstImage, ImageView secondImage,
      ImageView thirdImage, ProgressBar firstProgress,
      ProgressBar secondProgress, TextView subtitleText,
      TextView titleText, TextView footerText, TextView labelText,
      TextView valueText) {
    this.rootView = rootView;
    this.firstImage = firstImage;
    this.secondImage = secondImage;
    this.thirdImage = thirdImage;
    this.firstProgress = firstProgress;
    this.secondProgress = secondProgress;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
    this.footerText = footerText;
    this.labelText = labelText;
    this.valueText = valueText;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  /**
   * Inflates the layout and attaches it as a child of {@code parent}, then binds its views.
   *
   * @param parent the parent of the inflated layout.
   * @return an instance of {@code ProgressDetailBinding}.
   */
  public static ProgressDetailBinding inflate(LayoutInflater inflater,
      ViewGroup parent) {
    // Checked up front because the layout is attached to parent and every lookup then searches
    // within it.
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate attaches the result to parent, so bindView searches parent rather
    // than a returned root.
    inflater.inflate(LayoutIds2.progressDetail, parent);
    return bindView(parent);
  }

  /**
   * Binds views in the given {@code view}.
   *
   * @param view View with views to bind.
   * @return an instance of {@code ProgressDetailBinding}.
   * @throws NullPointerException if an expected view is missing in the given {@code view}.
   */
  public static ProgressDetailBinding bindView(View view) {
    // Holds the id being looked up, so after a break the message names the first missing view in
    // this order.
    int id;
    missingId: {
      // The end and middle guidelines must be present, although the binding does not keep them.
      id = ViewIds4.end;
      Guideline end = ViewFinder.findChildViewById(view, id);
      if (end == null) {
        break missingId;
      }

      id = ViewIds4.middle;
      Guideline middle = ViewFinder.findChildViewById(view, id);
      if (middle == null) {
        break missingId;
      }

      id = ViewIds4.firstImage;
      ImageView firstImage = ViewFinder.findChildViewById(view, id);
      if (firstImage == null) {
        break missingId;
      }

      id = ViewIds4.secondImage;
      ImageView secondImage = ViewFinder.findChildViewById(view, id);
      if (secondImage == null) {
        break missingId;
      }

      id = ViewIds4.thirdImage;
      ImageView thirdImage = ViewFinder.findChildViewById(view, id);
      if (thirdImage == null) {
        break missingId;
      }

      id = ViewIds4.firstProgress;
      ProgressBar firstProgress = ViewFinder.findChildViewById(view, id);
      if (firstProgress == null) {
        break missingId;
      }

      id = ViewIds4.secondProgress;
      ProgressBar secondProgress = ViewFinder.findChildViewById(view, id);
      if (secondProgress == null) {
        break missingId;
      }

      id = ViewIds4.subtitleText;
      TextView subtitleText = ViewFinder.findChildViewById(view, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = ViewIds4.titleText;
      TextView titleText = ViewFinder.findChildViewById(view, id);
      if (titleText == null) {
        break missingId;
      }

      id = ViewIds4.footerText;
      TextView footerText = ViewFinder.findChildViewById(view, id);
      if (footerText == null) {
        break missingId;
      }

      id = ViewIds4.labelText;
      TextView labelText = ViewFinder.findChildViewById(view, id);
      if (labelText == null) {
        break missingId;
      }

      id = ViewIds4.valueText;
      TextView valueText = ViewFinder.findChildViewById(view, id);
      if (valueText == null) {
        break missingId;
      }

      return new ProgressDetailBinding(view, end, middle, firstImage,
          secondImage, thirdImage, firstProgress, secondProgress, subtitleText, titleText,
          footerText, labelText, valueText);
    }
    // Only reached through a break. The exception carries the resource name of the missing id.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
