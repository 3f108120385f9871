/*
 * View binding for a layout whose LinearLayout root holds six required views: a sync button, two
 * LinearLayout containers, an image and two texts. inflate never attaches during inflation; it
 * adds the root to parent itself when attachToParent is true and then calls bind. bind looks up
 * each id in turn and stops at the first missing one, throwing a NullPointerException that names
 * its resource.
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
 * View binding for referrals_contacts_load.xml: the views its callers use.
 */
public final class ReferralsContactsLoadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buttonSyncContacts;

  @NonNull
  public final LinearLayout lytMain;

  @NonNull
  public final LinearLayout lytLoad;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  private ReferralsContactsLoadBinding(@NonNull LinearLayout rootView, @NonNull Button buttonSyncContacts, @NonNull LinearLayout lytMain, @NonNull LinearLayout lytLoad, @NonNull ImageView imageView, @NonNull TextView titleText, @NonNull TextView subtitleText) {
    this.rootView = rootView;
    this.buttonSyncContacts = buttonSyncContacts;
    this.lytMain = lytMain;
    this.lytLoad = lytLoad;
    this.imageView = imageView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReferralsContactsLoadBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout_ attributes on the root are not resolved into layout params, and
    // the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReferralsContactsLoadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Giving the parent while passing false lets the inflater build layout params from it and
    // still return the root itself.
    View root = inflater.inflate(R.layout.referrals_contacts_load, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReferralsContactsLoadBinding bind(@NonNull View rootView) {
    // The variable id holds the view id looked up last, reported if it is missing.
    int id;
    // Each break leaves id holding the lookup that failed. For example, if lytLoad is missing, id
    // is R.id.lytLoad, and buttonSyncContacts and lytMain were already found.
    missingId: {
      id = R.id.buttonSyncContacts;
      Button buttonSyncContacts = ViewBindings.findChildViewById(rootView, id);
      if (buttonSyncContacts == null) {
        break missingId;
      }
      id = R.id.lytMain;
      LinearLayout lytMain = ViewBindings.findChildViewById(rootView, id);
      if (lytMain == null) {
        break missingId;
      }
      id = R.id.lytLoad;
      LinearLayout lytLoad = ViewBindings.findChildViewById(rootView, id);
      if (lytLoad == null) {
        break missingId;
      }
      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }
      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }
      id = R.id.subtitleText;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }
      // Reached only when all six lookups succeed. The cast requires a LinearLayout root.
      return new ReferralsContactsLoadBinding((LinearLayout) rootView, buttonSyncContacts, lytMain, lytLoad, imageView, titleText, subtitleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message ends with the name that getResourceName returned for the failed id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
