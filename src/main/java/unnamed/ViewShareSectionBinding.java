/*
 * Inflates view_share_section and requires four ImageViews under a LinearLayout root. The inflate
 * overloads inflate without attaching, may add the root to the parent, and then call bind. bind
 * looks the four ids up in a fixed order and either builds the binding or throws, naming the first
 * id that is missing.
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

/**
 * View binding for view_share_section.xml: the views its callers use.
 */
public final class ViewShareSectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView whatsAppButton;

  @NonNull
  public final ImageView facebookButton;

  @NonNull
  public final ImageView messengerButton;

  @NonNull
  public final ImageView otherButton;

  private ViewShareSectionBinding(@NonNull LinearLayout rootView, @NonNull ImageView whatsAppButton, @NonNull ImageView facebookButton, @NonNull ImageView messengerButton, @NonNull ImageView otherButton) {
    this.rootView = rootView;
    this.whatsAppButton = whatsAppButton;
    this.facebookButton = facebookButton;
    this.messengerButton = messengerButton;
    this.otherButton = otherButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewShareSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewShareSectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // With false, inflation does not attach the view, though the parent still supplies its layout
    // params; addView below does the attaching, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.view_share_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewShareSectionBinding bind(@NonNull View rootView) {
    // The variable id holds the view id looked up last, reported if it is missing.
    int id;
    // Lookups stop at the first miss: if both the third and fourth views are absent, only the
    // third view's id name is reported.
    missingId: {
      id = R.id.whatsAppButton;
      ImageView whatsAppButton = ViewBindings.findChildViewById(rootView, id);
      if (whatsAppButton == null) {
        break missingId;
      }
      id = R.id.facebookButton;
      ImageView facebookButton = ViewBindings.findChildViewById(rootView, id);
      if (facebookButton == null) {
        break missingId;
      }
      id = R.id.messengerButton;
      ImageView messengerButton = ViewBindings.findChildViewById(rootView, id);
      if (messengerButton == null) {
        break missingId;
      }
      id = R.id.otherButton;
      ImageView otherButton = ViewBindings.findChildViewById(rootView, id);
      if (otherButton == null) {
        break missingId;
      }
      // The root must be a LinearLayout or this cast throws ClassCastException.
      return new ViewShareSectionBinding((LinearLayout) rootView, whatsAppButton, facebookButton, messengerButton, otherButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // This NullPointerException means the layout lacks a required id, and the message carries that
    // id's full resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
