/*
 * Gives typed access to five views under the LinearLayout root of the product presentation layout.
 * Both inflate overloads end in bind, which looks up each view by id and builds the binding only
 * when all five are found. Otherwise it throws, naming the first id it could not find. No state is
 * kept apart from the final view references.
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

import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * View binding for product_presentation.xml: the views its callers use.
 */
public final class ProductPresentationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageViewMoreInfoProduct;

  @NonNull
  public final TextView textViewMoreInfoProductName;

  @NonNull
  public final TextView textViewMoreInfoProductPresentation;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final Button buttonUnderstood;

  private ProductPresentationBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageViewMoreInfoProduct, @NonNull TextView textViewMoreInfoProductName, @NonNull TextView textViewMoreInfoProductPresentation, @NonNull TextView nameText, @NonNull Button buttonUnderstood) {
    this.rootView = rootView;
    this.imageViewMoreInfoProduct = imageViewMoreInfoProduct;
    this.textViewMoreInfoProductName = textViewMoreInfoProductName;
    this.textViewMoreInfoProductPresentation = textViewMoreInfoProductPresentation;
    this.nameText = nameText;
    this.buttonUnderstood = buttonUnderstood;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductPresentationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductPresentationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing the parent while not attaching lets the parent supply layout params, and attaching
    // stays under the control of the flag below.
    View root = inflater.inflate(R.layout.product_presentation, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent; with null, this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductPresentationBinding bind(@NonNull View rootView) {
    // The variable id holds the view id looked up last, reported if it is missing.
    int id;
    // Lookups run in field order, and the first null breaks out of the block, which skips the
    // constructor and falls through to the throw below.
    missingId: {
      id = R.id.imageViewMoreInfoProduct;
      ImageView imageViewMoreInfoProduct = ViewBindings.findChildViewById(rootView, id);
      if (imageViewMoreInfoProduct == null) {
        break missingId;
      }
      id = R.id.textViewMoreInfoProductName;
      TextView textViewMoreInfoProductName = ViewBindings.findChildViewById(rootView, id);
      if (textViewMoreInfoProductName == null) {
        break missingId;
      }
      id = R.id.textViewMoreInfoProductPresentation;
      TextView textViewMoreInfoProductPresentation = ViewBindings.findChildViewById(rootView, id);
      if (textViewMoreInfoProductPresentation == null) {
        break missingId;
      }
      id = R.id.nameText;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }
      id = R.id.buttonUnderstood;
      Button buttonUnderstood = ViewBindings.findChildViewById(rootView, id);
      if (buttonUnderstood == null) {
        break missingId;
      }
      // The cast requires the root to be a LinearLayout; any other root throws ClassCastException
      // here.
      return new ProductPresentationBinding((LinearLayout) rootView, imageViewMoreInfoProduct, textViewMoreInfoProductName, textViewMoreInfoProductPresentation, nameText, buttonUnderstood);
    }
    // Example: if only nameText is missing, id still holds R.id.nameText, and the message ends
    // with its full resource name in the form package:id/nameText.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
