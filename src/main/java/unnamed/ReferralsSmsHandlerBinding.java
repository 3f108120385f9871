/*
 * Gives callers the title text, message text and share button of referrals_sms_handler, with a
 * LinearLayout root. inflate builds the layout and passes it to bind. bind checks the three ids in
 * order and throws a NullPointerException naming the first absent one, so every field of a built
 * binding is non-null.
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
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * View binding for referrals_sms_handler.xml: the views its callers use.
 */
public final class ReferralsSmsHandlerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final Button shareButton;

  private ReferralsSmsHandlerBinding(@NonNull LinearLayout rootView, @NonNull TextView titleText, @NonNull TextView messageText, @NonNull Button shareButton) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.messageText = messageText;
    this.shareButton = shareButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReferralsSmsHandlerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without parent layout params and left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReferralsSmsHandlerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Attach false keeps the returned view the layout root for bind. With attachToParent true,
    // parent must be non-null for addView.
    View root = inflater.inflate(R.layout.referrals_sms_handler, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReferralsSmsHandlerBinding bind(@NonNull View rootView) {
    // The variable id holds the view id looked up last, reported if it is missing.
    int id;
    // id tracks the lookup under way, so the error after the block names the view that was not
    // found, for example shareButton when only the two texts exist.
    missingId: {
      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }
      id = R.id.messageText;
      TextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }
      id = R.id.shareButton;
      Button shareButton = ViewBindings.findChildViewById(rootView, id);
      if (shareButton == null) {
        break missingId;
      }
      return new ReferralsSmsHandlerBinding((LinearLayout) rootView, titleText, messageText, shareButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
