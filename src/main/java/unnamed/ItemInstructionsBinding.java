/*
 * View binding for the instructions item. bind looks up four required views under a LinearLayout
 * root and wraps them, throwing if any is missing: a number and a text view, a WebView and the
 * imageViewCodeQR image view. The inflate overloads inflate item_instructions without attaching,
 * add the root to the parent only on request, then defer to bind.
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

import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * View binding for item_instructions.xml: the views its callers use.
 */
public final class ItemInstructionsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView number;

  @NonNull
  public final TextView text;

  @NonNull
  public final WebView webView;

  @NonNull
  public final ImageView imageViewCodeQR;

  private ItemInstructionsBinding(@NonNull LinearLayout rootView, @NonNull TextView number, @NonNull TextView text, @NonNull WebView webView, @NonNull ImageView imageViewCodeQR) {
    this.rootView = rootView;
    this.number = number;
    this.text = text;
    this.webView = webView;
    this.imageViewCodeQR = imageViewCodeQR;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInstructionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInstructionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Parent only supplies layout parameters here. With attachToParent true it must be non-null,
    // or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_instructions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInstructionsBinding bind(@NonNull View rootView) {
    // The variable id holds the view id looked up last, reported if it is missing.
    int id;
    // Lookups run in field order and stop at the first missing view, so later views are not
    // searched once one fails.
    missingId: {
      id = R.id.number;
      TextView number = ViewBindings.findChildViewById(rootView, id);
      if (number == null) {
        break missingId;
      }
      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }
      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }
      id = R.id.imageViewCodeQR;
      ImageView imageViewCodeQR = ViewBindings.findChildViewById(rootView, id);
      if (imageViewCodeQR == null) {
        break missingId;
      }
      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new ItemInstructionsBinding((LinearLayout) rootView, number, text, webView, imageViewCodeQR);
    }
    // getResourceName turns the failing id into its full resource name and throws
    // Resources.NotFoundException if the id has none.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
