/*
 * Typed access to item_payment_dispersion: a root LinearLayout, the price text, and the frame
 * around it. Every inflate path ends in bind. bind looks up priceText, then priceFrame, and either
 * builds the binding or throws a NullPointerException that names the missing id.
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

import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * View binding for item_payment_dispersion.xml: the views its callers use.
 */
public final class ItemPaymentDispersionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final FrameLayout priceFrame;

  private ItemPaymentDispersionBinding(@NonNull LinearLayout rootView, @NonNull TextView priceText, @NonNull FrameLayout priceFrame) {
    this.rootView = rootView;
    this.priceText = priceText;
    this.priceFrame = priceFrame;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPaymentDispersionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached and gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPaymentDispersionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing false stops the inflater from attaching, and parent only supplies layout params.
    View root = inflater.inflate(R.layout.item_payment_dispersion, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPaymentDispersionBinding bind(@NonNull View rootView) {
    // The variable id holds the view id looked up last, reported if it is missing.
    int id;
    // If priceText is missing, the break leaves id at R.id.priceText and priceFrame is never
    // searched.
    missingId: {
      id = R.id.priceText;
      TextView priceText = ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }
      id = R.id.priceFrame;
      FrameLayout priceFrame = ViewBindings.findChildViewById(rootView, id);
      if (priceFrame == null) {
        break missingId;
      }
      // Fails with a ClassCastException if the root is not a LinearLayout.
      return new ItemPaymentDispersionBinding((LinearLayout) rootView, priceText, priceFrame);
    }
    // Turns the id into its resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
