/*
 * Gives typed access to the quantity, description and price texts under the LinearLayout root of
 * the product topping layout. Both inflate overloads end in bind, which finds the three views by
 * id in that order. It builds the binding only when all three exist, and otherwise throws, naming
 * the first missing id.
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

import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * View binding for product_topping.xml: the views its callers use.
 */
public final class ProductToppingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView quantityText;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final TextView priceText;

  private ProductToppingBinding(@NonNull LinearLayout rootView, @NonNull TextView quantityText, @NonNull TextView descriptionText, @NonNull TextView priceText) {
    this.rootView = rootView;
    this.quantityText = quantityText;
    this.descriptionText = descriptionText;
    this.priceText = priceText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductToppingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductToppingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating against the parent without attaching keeps the parent's layout params, while the
    // flag below decides whether the view is added.
    View root = inflater.inflate(R.layout.product_topping, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent; with null, this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductToppingBinding bind(@NonNull View rootView) {
    // The variable id holds the view id looked up last, reported if it is missing.
    int id;
    // The first null lookup breaks out of the block, which skips the constructor and reaches the
    // throw below.
    missingId: {
      id = R.id.quantityText;
      TextView quantityText = ViewBindings.findChildViewById(rootView, id);
      if (quantityText == null) {
        break missingId;
      }
      id = R.id.descriptionText;
      TextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }
      id = R.id.priceText;
      TextView priceText = ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }
      // The cast requires the root to be a LinearLayout, so any other root throws
      // ClassCastException.
      return new ProductToppingBinding((LinearLayout) rootView, quantityText, descriptionText, priceText);
    }
    // Example: if descriptionText is missing, id holds R.id.descriptionText, and the message ends
    // with its resource name in the form package:id/descriptionText.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
