package unnamed;

import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * View binding for the review detail layout: two buttons, one image, two linear layouts and
 * sixteen text views, all required.
 */
public final class ReviewDetailBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final Button button1;

  public final Button button2;

  public final ImageView imageView;

  public final TextView textView1;

  /**
   * Fields are declared in name order (1, 10 to 16, 2 to 9), while the constructor and bind() use
   * numeric order.
   */
  public final TextView textView10;

  public final TextView textView11;

  public final TextView textView12;

  public final TextView textView13;

  public final TextView textView14;

  public final TextView textView15;

  public final TextView textView16;

  public final TextView textView2;

  public final TextView textView3;

  public final TextView textView4;

  public final TextView textView5;

  public final TextView textView6;

  public final TextView textView7;

  public final TextView textView8;

  public final TextView textView9;

  /**
   * Parameters are positional. Sixteen of them share the TextView type, so passing two in the
   * wrong order compiles and binds the wrong view.
   */
  private ReviewDetailBinding(ConstraintLayout rootView, Button button1,
      Button button2, ImageView imageView, LinearLayout linearLayout,
      LinearLayout linearLayout2, TextView textView1, TextView textView2,
      TextView textView3, TextView textView4, TextView textView5,
      TextView textView6, TextView textView7, TextView textView8,
      TextView textView9, TextView textView10, TextView textView11,
      TextView textView12, TextView textView13, TextView textView14,
      TextView textView15, TextView textView16) {
    this.rootView = rootView;
    this.button1 = button1;
    this.button2 = button2;
    this.imageView = imageView;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.textView6 = textView6;
    this.textView7 = textView7;
    this.textView8 = textView8;
    this.textView9 = textView9;
    this.textView10 = textView10;
    this.textView11 = textView11;
    this.textView12 = textView12;
    this.textView13 = textView13;
    this.textView14 = textView14;
    this.textView15 = textView15;
    this.textView16 = textView16;
  }

  public static ReviewDetailBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching and added by hand, so the binding always wraps the inflated
    // layout. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(LayoutIdentifiers.reviewDetail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Returns only when all twenty-one children are found. The search stops at the first missing one
   * and throws NullPointerException with its resource name.
   */
  public static ReviewDetailBinding bind(View rootView) {
    int id;
    // leaves the block with the id of the first missing view
    missingId: {
      // The check order only decides which id is reported when several views are missing.
      id = ButtonViewIds.button1;
      Button button1 = (Button) ViewFinder.findChild(rootView, id);
      if (button1 == null) {
        break missingId;
      }

      id = ButtonViewIds.button2;
      Button button2 = (Button) ViewFinder.findChild(rootView, id);
      if (button2 == null) {
        break missingId;
      }

      id = ButtonViewIds.imageView;
      ImageView imageView = (ImageView) ViewFinder.findChild(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // Both layouts must be found for bind() to succeed.
      id = ButtonViewIds.linearLayout;
      LinearLayout linearLayout = (LinearLayout) ViewFinder.findChild(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = ButtonViewIds.linearLayout2;
      LinearLayout linearLayout2 = (LinearLayout) ViewFinder.findChild(rootView, id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = ButtonViewIds.textView1;
      TextView textView1 = (TextView) ViewFinder.findChild(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      id = ButtonViewIds.textView2;
      TextView textView2 = (TextView) ViewFinder.findChild(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = ButtonViewIds.textView3;
      TextView textView3 = (TextView) ViewFinder.findChild(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = ButtonViewIds.textView4;
      TextView textView4 = (TextView) ViewFinder.findChild(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      id = ButtonViewIds.textView5;
      TextView textView5 = (TextView) ViewFinder.findChild(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      id = ButtonViewIds.textView6;
      TextView textView6 = (TextView) ViewFinder.findChild(rootView, id);
      if (textView6 == null) {
        break missingId;
      }

      id = ButtonViewIds.textView7;
      TextView textView7 = (TextView) ViewFinder.findChild(rootView, id);
      if (textView7 == null) {
        break missingId;
      }

      id = ButtonViewIds.textView8;
      TextView textView8 = (TextView) ViewFinder.findChild(rootView, id);
      if (textView8 == null) {
        break missingId;
      }

      id = ButtonViewIds.textView9;
      TextView textView9 = (TextView) ViewFinder.findChild(rootView, id);
      if (textView9 == null) {
        break missingId;
      }

      id = ButtonViewIds.textView10;
      TextView textView10 = (TextView) ViewFinder.findChild(rootView, id);
      if (textView10 == null) {
        break missingId;
      }

      id = ButtonViewIds.textView11;
      TextView textView11 = (TextView) ViewFinder.findChild(rootView, id);
      if (textView11 == null) {
        break missingId;
      }

      id = ButtonViewIds.textView12;
      TextView textView12 = (TextView) ViewFinder.findChild(rootView, id);
      if (textView12 == null) {
        break missingId;
      }

      id = ButtonViewIds.textView13;
      TextView textView13 = (TextView) ViewFinder.findChild(rootView, id);
      if (textView13 == null) {
        break missingId;
      }

      id = ButtonViewIds.textView14;
      TextView textView14 = (TextView) ViewFinder.findChild(rootView, id);
      if (textView14 == null) {
        break missingId;
      }

      id = ButtonViewIds.textView15;
      TextView textView15 = (TextView) ViewFinder.findChild(rootView, id);
      if (textView15 == null) {
        break missingId;
      }

      id = ButtonViewIds.textView16;
      TextView textView16 = (TextView) ViewFinder.findChild(rootView, id);
      if (textView16 == null) {
        break missingId;
      }

      // The root is cast only after every child is found. A root that is not a ConstraintLayout
      // therefore fails with ClassCastException, not the missing-view error.
      return new ReviewDetailBinding((ConstraintLayout) rootView, button1, button2, imageView,
          linearLayout, linearLayout2, textView1, textView2, textView3, textView4, textView5,
          textView6, textView7, textView8, textView9, textView10, textView11, textView12, textView13,
          textView14, textView15, textView16);
    }
    // id holds the id of the lookup that failed, because every step assigns it before searching.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
