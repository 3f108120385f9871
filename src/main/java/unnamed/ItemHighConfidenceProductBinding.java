/*
 * Wraps an inflated high-confidence product row, whose root is a LinearLayout, in an object
 * holding its card, its image and eight text views. inflate always inflates without attaching,
 * adds the root to the parent itself when asked, and passes the root to bind. bind looks up each
 * id in turn and stops at the first one not found, throwing a NullPointerException that names that
 * resource; the binding is built only when all ten views are present. getRoot returns the root
 * given to bind.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valvavan.storekeeper.R;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.cardview.widget.CardView;

/**
 * View binding for item_high_confidence_product.xml: the views its callers use.
 */
public final class ItemHighConfidenceProductBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot, so callers get the root typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardViewHighConfidence;

  @NonNull
  public final ImageView imageViewHighConfidenceProduct;

  @NonNull
  public final TextView textViewHighConfidenceLabelPrice;

  @NonNull
  public final TextView textViewHighConfidenceLabelEan;

  @NonNull
  public final TextView textViewHighConfidenceEan;

  @NonNull
  public final TextView textViewHighConfidenceProductName;

  @NonNull
  public final TextView textViewHighConfidencePrice;

  @NonNull
  public final TextView textViewHighConfidenceQuantity;

  @NonNull
  public final TextView textViewHighConfidenceLabelPlu;

  @NonNull
  public final TextView textViewHighConfidencePlu;

  /**
   * Private: instances come only from bind, which has checked that every argument is non-null.
   */
  private ItemHighConfidenceProductBinding(@NonNull LinearLayout rootView, @NonNull CardView cardViewHighConfidence, @NonNull ImageView imageViewHighConfidenceProduct, @NonNull TextView textViewHighConfidenceLabelPrice, @NonNull TextView textViewHighConfidenceLabelEan, @NonNull TextView textViewHighConfidenceEan, @NonNull TextView textViewHighConfidenceProductName, @NonNull TextView textViewHighConfidencePrice, @NonNull TextView textViewHighConfidenceQuantity, @NonNull TextView textViewHighConfidenceLabelPlu, @NonNull TextView textViewHighConfidencePlu) {
    this.rootView = rootView;
    this.cardViewHighConfidence = cardViewHighConfidence;
    this.imageViewHighConfidenceProduct = imageViewHighConfidenceProduct;
    this.textViewHighConfidenceLabelPrice = textViewHighConfidenceLabelPrice;
    this.textViewHighConfidenceLabelEan = textViewHighConfidenceLabelEan;
    this.textViewHighConfidenceEan = textViewHighConfidenceEan;
    this.textViewHighConfidenceProductName = textViewHighConfidenceProductName;
    this.textViewHighConfidencePrice = textViewHighConfidencePrice;
    this.textViewHighConfidenceQuantity = textViewHighConfidenceQuantity;
    this.textViewHighConfidenceLabelPlu = textViewHighConfidenceLabelPlu;
    this.textViewHighConfidencePlu = textViewHighConfidencePlu;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHighConfidenceProductBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the root's layout params from XML are not resolved against a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHighConfidenceProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing false here and calling addView below gives bind the inflated row itself, not the
    // parent that inflate returns when it attaches.
    View root = inflater.inflate(R.layout.item_high_confidence_product, parent, false);
    // When attachToParent is true the parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHighConfidenceProductBinding bind(@NonNull View rootView) {
    // The variable id holds the view id looked up last, reported if it is missing.
    int id;
    // The labeled block acts as a single exit: any break skips the return and goes to the error
    // path below, with id still set to the failed lookup.
    missingId: {
      id = R.id.card_view_high_confidence;
      // findChildViewById searches the root's children and their descendants, so views nested
      // inside the card are found as well.
      CardView cardViewHighConfidence = ViewBindings.findChildViewById(rootView, id);
      if (cardViewHighConfidence == null) {
        break missingId;
      }
      id = R.id.image_view_high_confidence_product;
      ImageView imageViewHighConfidenceProduct = ViewBindings.findChildViewById(rootView, id);
      if (imageViewHighConfidenceProduct == null) {
        break missingId;
      }
      id = R.id.text_view_high_confidence_label_price;
      TextView textViewHighConfidenceLabelPrice = ViewBindings.findChildViewById(rootView, id);
      if (textViewHighConfidenceLabelPrice == null) {
        break missingId;
      }
      id = R.id.text_view_high_confidence_label_ean;
      TextView textViewHighConfidenceLabelEan = ViewBindings.findChildViewById(rootView, id);
      if (textViewHighConfidenceLabelEan == null) {
        break missingId;
      }
      id = R.id.text_view_high_confidence_ean;
      TextView textViewHighConfidenceEan = ViewBindings.findChildViewById(rootView, id);
      if (textViewHighConfidenceEan == null) {
        break missingId;
      }
      id = R.id.text_view_high_confidence_product_name;
      TextView textViewHighConfidenceProductName = ViewBindings.findChildViewById(rootView, id);
      if (textViewHighConfidenceProductName == null) {
        break missingId;
      }
      id = R.id.text_view_high_confidence_price;
      TextView textViewHighConfidencePrice = ViewBindings.findChildViewById(rootView, id);
      if (textViewHighConfidencePrice == null) {
        break missingId;
      }
      id = R.id.text_view_high_confidence_quantity;
      TextView textViewHighConfidenceQuantity = ViewBindings.findChildViewById(rootView, id);
      if (textViewHighConfidenceQuantity == null) {
        break missingId;
      }
      id = R.id.text_view_high_confidence_label_plu;
      TextView textViewHighConfidenceLabelPlu = ViewBindings.findChildViewById(rootView, id);
      if (textViewHighConfidenceLabelPlu == null) {
        break missingId;
      }
      id = R.id.text_view_high_confidence_plu;
      TextView textViewHighConfidencePlu = ViewBindings.findChildViewById(rootView, id);
      if (textViewHighConfidencePlu == null) {
        break missingId;
      }
      // The cast assumes the layout root is a LinearLayout; any other root throws
      // ClassCastException here.
      return new ItemHighConfidenceProductBinding((LinearLayout) rootView, cardViewHighConfidence, imageViewHighConfidenceProduct, textViewHighConfidenceLabelPrice, textViewHighConfidenceLabelEan, textViewHighConfidenceEan, textViewHighConfidenceProductName, textViewHighConfidencePrice, textViewHighConfidenceQuantity, textViewHighConfidenceLabelPlu, textViewHighConfidencePlu);
    }
    // Example: if only the quantity text is absent, the seven earlier lookups succeed, id holds
    // R.id.text_view_high_confidence_quantity, and its full resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
