/*
 * Resolves the child views of a review-detail layout rooted in a ConstraintLayout into public
 * fields and checks that every expected child exists. inflate builds the view without attaching
 * it, adds it to the parent itself when asked, then calls bind. bind looks up each id in a fixed
 * order and stops at the first missing one; otherwise it passes every found view, by position, to
 * the private constructor. The finished binding only holds references and never reassigns them.
 */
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

public final class ReviewDetailBinding implements ViewBinding {
  /**
   * The same object as the view passed to bind, cast to ConstraintLayout; getRoot returns it.
   */
  private final ConstraintLayout rootView;

  public final Button buttonShowPointPay;

  public final Button buttonWithSupport;

  public final ImageView imageView;

  public final TextView textViewDebt;

  public final TextView textViewStatus;

  public final TextView textViewSupportInfo;

  public final TextView textViewTitleCategory;

  public final TextView textViewTitleOrderDate;

  public final TextView textViewTitleOrderId;

  public final TextView textViewTitleOrderName;

  public final TextView textViewTitleSource;

  public final TextView textViewDetail;

  public final TextView textViewEarnings;

  public final TextView textViewGeneratedDebt;

  public final TextView textViewOrderCategory;

  public final TextView textViewOrderDate;

  public final TextView textViewOrderId;

  public final TextView textViewOrderName;

  public final TextView textViewSource;

  /**
   * Parameters are positional and most share the TextView type, so swapping two arguments in bind
   * still compiles and wires a field to the wrong view; this order must match the call at the end
   * of bind.
   */
  private ReviewDetailBinding(ConstraintLayout rootView, Button buttonShowPointPay,
      Button buttonWithSupport, ImageView imageView, LinearLayout linearLayout,
      LinearLayout linearLayout2, TextView textViewDebt, TextView textViewDetail,
      TextView textViewEarnings, TextView textViewGeneratedDebt, TextView textViewOrderCategory,
      TextView textViewOrderDate, TextView textViewOrderId, TextView textViewOrderName,
      TextView textViewSource, TextView textViewStatus, TextView textViewSupportInfo,
      TextView textViewTitleCategory, TextView textViewTitleOrderDate, TextView textViewTitleOrderId,
      TextView textViewTitleOrderName, TextView textViewTitleSource) {
    this.rootView = rootView;
    this.buttonShowPointPay = buttonShowPointPay;
    this.buttonWithSupport = buttonWithSupport;
    this.imageView = imageView;
    this.textViewDebt = textViewDebt;
    this.textViewDetail = textViewDetail;
    this.textViewEarnings = textViewEarnings;
    this.textViewGeneratedDebt = textViewGeneratedDebt;
    this.textViewOrderCategory = textViewOrderCategory;
    this.textViewOrderDate = textViewOrderDate;
    this.textViewOrderId = textViewOrderId;
    this.textViewOrderName = textViewOrderName;
    this.textViewSource = textViewSource;
    this.textViewStatus = textViewStatus;
    this.textViewSupportInfo = textViewSupportInfo;
    this.textViewTitleCategory = textViewTitleCategory;
    this.textViewTitleOrderDate = textViewTitleOrderDate;
    this.textViewTitleOrderId = textViewTitleOrderId;
    this.textViewTitleOrderName = textViewTitleOrderName;
    this.textViewTitleSource = textViewTitleSource;
  }

  public static ReviewDetailBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false and then calling addView gives the same tree as
    // attaching directly, but keeps the inflated root, not the parent, as the value handed to
    // bind.
    View root = inflater.inflate(LayoutIdentifiers.reviewDetail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Fails with NullPointerException naming the first absent id, or with ClassCastException if a
   * found child or rootView is not the type its cast expects; the root cast happens only after
   * every lookup succeeds.
   */
  public static ReviewDetailBinding bind(View rootView) {
    int id;
    // leaves the block with the id of the first missing view
    missingId: {
      // The order of these lookups decides which id a failure reports; for example, with both
      // buttons absent, id is still the first button's id when the block is left.
      id = ButtonViewIds.button1;
      Button buttonShowPointPay = (Button) ViewFinder.findChild(rootView, id);
      if (buttonShowPointPay == null) {
        break missingId;
      }

      id = ButtonViewIds.button2;
      Button buttonWithSupport = (Button) ViewFinder.findChild(rootView, id);
      if (buttonWithSupport == null) {
        break missingId;
      }

      id = ButtonViewIds.imageView;
      ImageView imageView = (ImageView) ViewFinder.findChild(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // Both linear layouts must exist for bind to succeed, and they go to the constructor along
      // with the other views.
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

      // The numbered text view ids map to fields by position, textView1 to textViewDebt through
      // textView16 to textViewTitleSource, following the order of the constructor's text view
      // parameters.
      id = ButtonViewIds.textView1;
      TextView textViewDebt = (TextView) ViewFinder.findChild(rootView, id);
      if (textViewDebt == null) {
        break missingId;
      }

      id = ButtonViewIds.textView2;
      TextView textViewDetail = (TextView) ViewFinder.findChild(rootView, id);
      if (textViewDetail == null) {
        break missingId;
      }

      id = ButtonViewIds.textView3;
      TextView textViewEarnings = (TextView) ViewFinder.findChild(rootView, id);
      if (textViewEarnings == null) {
        break missingId;
      }

      id = ButtonViewIds.textView4;
      TextView textViewGeneratedDebt = (TextView) ViewFinder.findChild(rootView, id);
      if (textViewGeneratedDebt == null) {
        break missingId;
      }

      id = ButtonViewIds.textView5;
      TextView textViewOrderCategory = (TextView) ViewFinder.findChild(rootView, id);
      if (textViewOrderCategory == null) {
        break missingId;
      }

      id = ButtonViewIds.textView6;
      TextView textViewOrderDate = (TextView) ViewFinder.findChild(rootView, id);
      if (textViewOrderDate == null) {
        break missingId;
      }

      id = ButtonViewIds.textView7;
      TextView textViewOrderId = (TextView) ViewFinder.findChild(rootView, id);
      if (textViewOrderId == null) {
        break missingId;
      }

      id = ButtonViewIds.textView8;
      TextView textViewOrderName = (TextView) ViewFinder.findChild(rootView, id);
      if (textViewOrderName == null) {
        break missingId;
      }

      id = ButtonViewIds.textView9;
      TextView textViewSource = (TextView) ViewFinder.findChild(rootView, id);
      if (textViewSource == null) {
        break missingId;
      }

      id = ButtonViewIds.textView10;
      TextView textViewStatus = (TextView) ViewFinder.findChild(rootView, id);
      if (textViewStatus == null) {
        break missingId;
      }

      id = ButtonViewIds.textView11;
      TextView textViewSupportInfo = (TextView) ViewFinder.findChild(rootView, id);
      if (textViewSupportInfo == null) {
        break missingId;
      }

      id = ButtonViewIds.textView12;
      TextView textViewTitleCategory = (TextView) ViewFinder.findChild(rootView, id);
      if (textViewTitleCategory == null) {
        break missingId;
      }

      id = ButtonViewIds.textView13;
      TextView textViewTitleOrderDate = (TextView) ViewFinder.findChild(rootView, id);
      if (textViewTitleOrderDate == null) {
        break missingId;
      }

      id = ButtonViewIds.textView14;
      TextView textViewTitleOrderId = (TextView) ViewFinder.findChild(rootView, id);
      if (textViewTitleOrderId == null) {
        break missingId;
      }

      id = ButtonViewIds.textView15;
      TextView textViewTitleOrderName = (TextView) ViewFinder.findChild(rootView, id);
      if (textViewTitleOrderName == null) {
        break missingId;
      }

      id = ButtonViewIds.textView16;
      TextView textViewTitleSource = (TextView) ViewFinder.findChild(rootView, id);
      if (textViewTitleSource == null) {
        break missingId;
      }

      // Reached only after all twenty-one lookups returned non-null.
      return new ReviewDetailBinding((ConstraintLayout) rootView, buttonShowPointPay, buttonWithSupport, imageView,
          linearLayout, linearLayout2, textViewDebt, textViewDetail, textViewEarnings, textViewGeneratedDebt, textViewOrderCategory,
          textViewOrderDate, textViewOrderId, textViewOrderName, textViewSource, textViewStatus, textViewSupportInfo, textViewTitleCategory, textViewTitleOrderDate,
          textViewTitleOrderId, textViewTitleOrderName, textViewTitleSource);
    }
    // id still holds the value set just before the failing lookup, so getResourceName reports that
    // view; an id the resources do not know would make this call throw Resources.NotFoundException
    // instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * The covariant return type lets callers use the ConstraintLayout without a cast.
   */
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
