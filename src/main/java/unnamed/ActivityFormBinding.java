/*
 * View binding for the activity_form layout: inflate builds the view tree, then bind looks up
 * eleven child views by id and fails if any one is missing. Only seven of them are kept, as public
 * fields, and the root must be a ConstraintLayout because bind casts it. Callers either use
 * inflate, or call bind on a view that already holds this layout.
 */
package unnamed;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class ActivityFormBinding implements ViewBinding {
  /**
   * Layout root returned by getRoot; it is the same view that bind received, cast to
   * ConstraintLayout.
   */
  private final ConstraintLayout rootView;

  public final Button buttonPaylessWidgetRetry;

  public final View divider;

  public final ImageView imageViewPaylessCode;

  public final TextView textViewCodeNotWorking;

  public final TextView textViewPaylessWidgetToggleCode;

  public final TextView bodyText;

  public final TextView textViewCodeTimer;

  /**
   * Takes every view that bind located but stores only some of them, under different names: button
   * becomes buttonPaylessWidgetRetry, rightImage becomes imageViewPaylessCode, subtitleText
   * becomes textViewCodeNotWorking, switchText becomes textViewPaylessWidgetToggleCode and
   * footerText becomes textViewCodeTimer.
   */
  private ActivityFormBinding(ConstraintLayout rootView, Barrier barrier, Button button,
      View divider, ImageView leftImage, ImageView rightImage, TextView subtitleText,
      TextView switchText, TextView titleText, TextView captionText, TextView bodyText,
      TextView footerText) {
    this.rootView = rootView;
    this.buttonPaylessWidgetRetry = button;
    this.divider = divider;
    this.imageViewPaylessCode = rightImage;
    this.textViewCodeNotWorking = subtitleText;
    this.textViewPaylessWidgetToggleCode = switchText;
    this.bodyText = bodyText;
    this.textViewCodeTimer = footerText;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Always inflates with attach set to false, then adds the root by hand when asked, so bind runs
   * on the layout's own root either way. When attachToParent is true, parent must not be null, or
   * addView throws.
   */
  public static ActivityFormBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_form, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup searches the children of rootView. id is set before every lookup, so when a break
   * leaves the labeled block, id still names the view that was not found.
   */
  public static ActivityFormBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.barrier_buttons;
      Barrier barrierButtons = (Barrier) ViewBindings.findChildViewById(rootView, id);
      if (barrierButtons == null) {
        break missingId;
      }
      id = R.id.button;
      Button button = (Button) ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }
      id = R.id.left_image;
      ImageView leftImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (leftImage == null) {
        break missingId;
      }
      id = R.id.right_image;
      ImageView rightImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (rightImage == null) {
        break missingId;
      }
      id = R.id.subtitle_text;
      TextView subtitleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }
      id = R.id.switch_text;
      TextView switchText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (switchText == null) {
        break missingId;
      }
      id = R.id.title_text;
      TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }
      id = R.id.caption_text;
      TextView captionText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (captionText == null) {
        break missingId;
      }
      id = R.id.body_text;
      TextView bodyText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (bodyText == null) {
        break missingId;
      }
      id = R.id.footer_text;
      TextView footerText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      // Runs only after all eleven lookups succeed; the cast throws ClassCastException if the
      // layout root is not a ConstraintLayout.
      return new ActivityFormBinding((ConstraintLayout) rootView, barrierButtons, button, divider,
          leftImage, rightImage, subtitleText, switchText, titleText, captionText, bodyText,
          footerText);
    }
    // Turns the numeric id into its resource name so the exception message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
