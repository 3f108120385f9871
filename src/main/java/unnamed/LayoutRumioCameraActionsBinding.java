/*
 * Finds the views of layout_rumio_camera_actions under its LinearLayout root and holds them in
 * final fields, one per constructor parameter. Both inflate methods end in bind, which looks the
 * ids up in order and returns a binding only when every lookup succeeds. The first miss is
 * reported by its resource name. Because secondButton and buttonTakePhoto are found through the
 * same id, the two fields refer to the same Button.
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
 * View binding for layout_rumio_camera_actions.xml: the views its callers use.
 */
public final class LayoutRumioCameraActionsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutManualMode;

  @NonNull
  public final Button secondButton;

  @NonNull
  public final Button buttonTakePhoto;

  @NonNull
  public final TextView textViewReturnAutomaticPhoto;

  @NonNull
  public final Button buttonSwitchManualPhoto;

  private LayoutRumioCameraActionsBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout layoutManualMode, @NonNull Button secondButton, @NonNull Button buttonTakePhoto, @NonNull TextView textViewReturnAutomaticPhoto, @NonNull Button buttonSwitchManualPhoto) {
    this.rootView = rootView;
    this.layoutManualMode = layoutManualMode;
    this.secondButton = secondButton;
    this.buttonTakePhoto = buttonTakePhoto;
    this.textViewReturnAutomaticPhoto = textViewReturnAutomaticPhoto;
    this.buttonSwitchManualPhoto = buttonSwitchManualPhoto;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRumioCameraActionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRumioCameraActionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false here; the view is attached by hand below when the caller asks for it.
    View root = inflater.inflate(R.layout.layout_rumio_camera_actions, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRumioCameraActionsBinding bind(@NonNull View rootView) {
    // The variable id holds the view id looked up last, reported if it is missing.
    int id;
    // Any failed lookup breaks to the throw below; reaching the end of the block means all five
    // views were found.
    missingId: {
      id = R.id.layoutManualMode;
      LinearLayout layoutManualMode = ViewBindings.findChildViewById(rootView, id);
      if (layoutManualMode == null) {
        break missingId;
      }
      // The take-photo button, under the name RumioTakePhotoFragment reads it by.
      id = R.id.buttonTakePhoto;
      Button secondButton = ViewBindings.findChildViewById(rootView, id);
      if (secondButton == null) {
        break missingId;
      }
      // Uses the same id as the previous lookup, so if that one succeeded this one returns the
      // same view and never breaks out.
      id = R.id.buttonTakePhoto;
      Button buttonTakePhoto = ViewBindings.findChildViewById(rootView, id);
      if (buttonTakePhoto == null) {
        break missingId;
      }
      id = R.id.textViewReturnAutomaticPhoto;
      TextView textViewReturnAutomaticPhoto = ViewBindings.findChildViewById(rootView, id);
      if (textViewReturnAutomaticPhoto == null) {
        break missingId;
      }
      id = R.id.buttonSwitchManualPhoto;
      Button buttonSwitchManualPhoto = ViewBindings.findChildViewById(rootView, id);
      if (buttonSwitchManualPhoto == null) {
        break missingId;
      }
      // The root cast expects a LinearLayout.
      return new LayoutRumioCameraActionsBinding((LinearLayout) rootView, layoutManualMode, secondButton, buttonTakePhoto, textViewReturnAutomaticPhoto, buttonSwitchManualPhoto);
    }
    // Example: if buttonSwitchManualPhoto alone is missing, id holds R.id.buttonSwitchManualPhoto
    // and the exception names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
