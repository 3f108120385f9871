/*
 * View binding for the release-option row: a LinearLayout root holding an option container, a
 * title text and a radio button. inflate inflates item_release_option unattached, adds it to the
 * parent when attachToParent is set, and hands the root to bind. bind looks up the container, the
 * title and the radio button in that order. At the first view not found, it throws a
 * NullPointerException carrying that id's resource name.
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
import android.widget.RadioButton;
import android.widget.TextView;

/**
 * View binding for item_release_option.xml: the views its callers use.
 */
public final class ItemReleaseOptionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout optionContainer;

  @NonNull
  public final TextView optionTitle;

  @NonNull
  public final RadioButton optionRadio;

  private ItemReleaseOptionBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout optionContainer, @NonNull TextView optionTitle, @NonNull RadioButton optionRadio) {
    this.rootView = rootView;
    this.optionContainer = optionContainer;
    this.optionTitle = optionTitle;
    this.optionRadio = optionRadio;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReleaseOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReleaseOptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing false here lets the parent supply layout params without adding the view; the flag
    // below decides whether it is added.
    View root = inflater.inflate(R.layout.item_release_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReleaseOptionBinding bind(@NonNull View rootView) {
    // The variable id holds the view id looked up last, reported if it is missing.
    int id;
    missingId: {
      // Example: if the container and title are found but the radio button is not, id holds
      // R.id.optionRadio when the block is left, so the exception names the radio button.
      id = R.id.optionContainer;
      LinearLayout optionContainer = ViewBindings.findChildViewById(rootView, id);
      if (optionContainer == null) {
        break missingId;
      }
      id = R.id.optionTitle;
      TextView optionTitle = ViewBindings.findChildViewById(rootView, id);
      if (optionTitle == null) {
        break missingId;
      }
      id = R.id.optionRadio;
      RadioButton optionRadio = ViewBindings.findChildViewById(rootView, id);
      if (optionRadio == null) {
        break missingId;
      }
      // The cast assumes the root of item_release_option is a LinearLayout, otherwise
      // ClassCastException.
      return new ItemReleaseOptionBinding((LinearLayout) rootView, optionContainer, optionTitle, optionRadio);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
