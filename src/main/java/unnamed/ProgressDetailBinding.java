/*
 * View binding for the progress detail widget, whose layout is inflated straight into a parent.
 * inflate adds the layout's content to the parent and then binds the parent itself. bindView looks
 * up twelve child views by ID and stops at the first missing one, throwing a NullPointerException
 * that names its resource. The ten image, progress and text views become public fields, and the
 * two guidelines are only checked for presence.
 */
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
   * The view passed to bindView; after inflate, this is the parent rather than a separate inflated
   * root.
   */
  private final View rootView;

  public final ImageView imageViewCashIcon;

  public final ImageView imageViewNoDebtIcon;

  public final ImageView imageViewNoOrdersIcon;

  public final ProgressBar progressBarCashLimit;

  public final ProgressBar progressBarNoOrdersLimit;

  public final TextView textViewSubtitle;

  public final TextView textViewTitle;

  public final TextView textViewFooterLink;

  public final TextView textViewCashRationale;

  public final TextView textViewNoOrdersRationale;

  private ProgressDetailBinding(View rootView, Guideline end,
      Guideline middle, ImageView imageViewCashIcon, ImageView imageViewNoDebtIcon,
      ImageView imageViewNoOrdersIcon, ProgressBar progressBarCashLimit,
      ProgressBar progressBarNoOrdersLimit, TextView textViewSubtitle,
      TextView textViewTitle, TextView textViewFooterLink, TextView textViewCashRationale,
      TextView textViewNoOrdersRationale) {
    this.rootView = rootView;
    this.imageViewCashIcon = imageViewCashIcon;
    this.imageViewNoDebtIcon = imageViewNoDebtIcon;
    this.imageViewNoOrdersIcon = imageViewNoOrdersIcon;
    this.progressBarCashLimit = progressBarCashLimit;
    this.progressBarNoOrdersLimit = progressBarNoOrdersLimit;
    this.textViewSubtitle = textViewSubtitle;
    this.textViewTitle = textViewTitle;
    this.textViewFooterLink = textViewFooterLink;
    this.textViewCashRationale = textViewCashRationale;
    this.textViewNoOrdersRationale = textViewNoOrdersRationale;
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
    // Checked first because the layout is always attached to parent, and parent then becomes the
    // binding's root.
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate attaches the inflated content to parent.
    inflater.inflate(WidgetLayoutIds.progressDetail, parent);
    // Binds parent, so getRoot returns parent and every lookup runs against it.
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
    // Holds the ID being looked up, so after a break it still names the view that was missing.
    int id;
    // Any null lookup breaks out of this labelled block to the throw below; the block returns only
    // when all twelve views are found.
    missingId: {
      id = WidgetViewIds.end;
      Guideline end = ViewFinder.findChildViewById(view, id);
      if (end == null) {
        break missingId;
      }

      id = WidgetViewIds.middle;
      Guideline middle = ViewFinder.findChildViewById(view, id);
      if (middle == null) {
        break missingId;
      }

      // The numbered IDs map in order: firstImage, secondImage and thirdImage fill the cash,
      // no-debt and no-orders icons, and firstProgress and secondProgress fill the cash and
      // no-orders limit bars.
      id = WidgetViewIds.firstImage;
      ImageView imageViewCashIcon = ViewFinder.findChildViewById(view, id);
      if (imageViewCashIcon == null) {
        break missingId;
      }

      id = WidgetViewIds.secondImage;
      ImageView imageViewNoDebtIcon = ViewFinder.findChildViewById(view, id);
      if (imageViewNoDebtIcon == null) {
        break missingId;
      }

      id = WidgetViewIds.thirdImage;
      ImageView imageViewNoOrdersIcon = ViewFinder.findChildViewById(view, id);
      if (imageViewNoOrdersIcon == null) {
        break missingId;
      }

      id = WidgetViewIds.firstProgress;
      ProgressBar progressBarCashLimit = ViewFinder.findChildViewById(view, id);
      if (progressBarCashLimit == null) {
        break missingId;
      }

      id = WidgetViewIds.secondProgress;
      ProgressBar progressBarNoOrdersLimit = ViewFinder.findChildViewById(view, id);
      if (progressBarNoOrdersLimit == null) {
        break missingId;
      }

      id = WidgetViewIds.subtitleText;
      TextView textViewSubtitle = ViewFinder.findChildViewById(view, id);
      if (textViewSubtitle == null) {
        break missingId;
      }

      id = WidgetViewIds.titleText;
      TextView textViewTitle = ViewFinder.findChildViewById(view, id);
      if (textViewTitle == null) {
        break missingId;
      }

      id = WidgetViewIds.footerText;
      TextView textViewFooterLink = ViewFinder.findChildViewById(view, id);
      if (textViewFooterLink == null) {
        break missingId;
      }

      // Field names differ from the IDs they read: labelText fills textViewCashRationale and
      // valueText fills textViewNoOrdersRationale.
      id = WidgetViewIds.labelText;
      TextView textViewCashRationale = ViewFinder.findChildViewById(view, id);
      if (textViewCashRationale == null) {
        break missingId;
      }

      id = WidgetViewIds.valueText;
      TextView textViewNoOrdersRationale = ViewFinder.findChildViewById(view, id);
      if (textViewNoOrdersRationale == null) {
        break missingId;
      }

      return new ProgressDetailBinding(view, end, middle, imageViewCashIcon,
          imageViewNoDebtIcon, imageViewNoOrdersIcon, progressBarCashLimit, progressBarNoOrdersLimit, textViewSubtitle, textViewTitle,
          textViewFooterLink, textViewCashRationale, textViewNoOrdersRationale);
    }
    // Example: if the secondProgress view is absent, id still holds WidgetViewIds.secondProgress,
    // and the message becomes "Missing required view with ID: " followed by that ID's full
    // resource name from getResourceName.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
