package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class ActivityFormBinding implements RootViewBinding {
  private final ConstraintLayout rootView;

  public final Button button;

  public final View divider;

  public final ImageView rightImage;

  public final TextView subtitleText;

  public final TextView switchText;

  public final TextView bodyText;

  public final TextView footerText;

  private ActivityFormBinding(ConstraintLayout rootView, Barrier barrier, Button button,
      View divider, ImageView leftImage, ImageView rightImage, TextView subtitleText,
      TextView switchText, TextView titleText, TextView captionText, TextView bodyText,
      TextView footerText) {
    this.rootView = rootView;
    this.button = button;
    this.divider = divider;
    this.rightImage = rightImage;
    this.subtitleText = subtitleText;
    this.switchText = switchText;
    this.bodyText = bodyText;
    this.footerText = footerText;
  }

  @Override
  public ConstraintLayout getRootView() {
    return rootView;
  }

  public static ActivityFormBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_form, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityFormBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.barrier_buttons;
      Barrier barrierButtons = (Barrier) ViewLookup.findById(rootView, id);
      if (barrierButtons == null) {
        break missingId;
      }
      id = R.id.button;
      Button button = (Button) ViewLookup.findById(rootView, id);
      if (button == null) {
        break missingId;
      }
      id = R.id.divider;
      View divider = ViewLookup.findById(rootView, id);
      if (divider == null) {
        break missingId;
      }
      id = R.id.left_image;
      ImageView leftImage = (ImageView) ViewLookup.findById(rootView, id);
      if (leftImage == null) {
        break missingId;
      }
      id = R.id.right_image;
      ImageView rightImage = (ImageView) ViewLookup.findById(rootView, id);
      if (rightImage == null) {
        break missingId;
      }
      id = R.id.subtitle_text;
      TextView subtitleText = (TextView) ViewLookup.findById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }
      id = R.id.switch_text;
      TextView switchText = (TextView) ViewLookup.findById(rootView, id);
      if (switchText == null) {
        break missingId;
      }
      id = R.id.title_text;
      TextView titleText = (TextView) ViewLookup.findById(rootView, id);
      if (titleText == null) {
        break missingId;
      }
      id = R.id.caption_text;
      TextView captionText = (TextView) ViewLookup.findById(rootView, id);
      if (captionText == null) {
        break missingId;
      }
      id = R.id.body_text;
      TextView bodyText = (TextView) ViewLookup.findById(rootView, id);
      if (bodyText == null) {
        break missingId;
      }
      id = R.id.footer_text;
      TextView footerText = (TextView) ViewLookup.findById(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      return new ActivityFormBinding((ConstraintLayout) rootView, barrierButtons, button, divider,
          leftImage, rightImage, subtitleText, switchText, titleText, captionText, bodyText,
          footerText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
