/*
 * Holds typed references to the views of registry_check_code under a LinearLayout root: texts, a
 * PinViewRegistry code input, an error text, two buttons and three included rows. inflate creates
 * the layout and calls bind. bind looks up ten ids in order and throws, naming the first missing
 * one, before any binding is built. Each row is wrapped in an ItemSelectRegimenBinding over its
 * included root. Fields are final and set once by the private constructor.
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
import com.evdator.registry.ui.view.PinViewRegistry;

/**
 * View binding for registry_check_code.xml: the views its callers use.
 */
public final class RegistryCheckCodeBinding implements ViewBinding {
  /**
   * bind casts the root to LinearLayout, so any other root type fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView telephoneText;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final PinViewRegistry codeInput;

  @NonNull
  public final TextView textViewTagError;

  @NonNull
  public final ItemSelectRegimenBinding checkTerms;

  @NonNull
  public final ItemSelectRegimenBinding checkDataHandling;

  @NonNull
  public final ItemSelectRegimenBinding checkAllowNotifications;

  @NonNull
  public final Button nextButton;

  @NonNull
  public final Button notReceiveCodeButton;

  /**
   * Reached only through bind, after every argument has been checked for null.
   */
  private RegistryCheckCodeBinding(@NonNull LinearLayout rootView, @NonNull TextView subtitleText, @NonNull TextView telephoneText, @NonNull TextView descriptionText, @NonNull PinViewRegistry codeInput, @NonNull TextView textViewTagError, @NonNull ItemSelectRegimenBinding checkTerms, @NonNull ItemSelectRegimenBinding checkDataHandling, @NonNull ItemSelectRegimenBinding checkAllowNotifications, @NonNull Button nextButton, @NonNull Button notReceiveCodeButton) {
    this.rootView = rootView;
    this.subtitleText = subtitleText;
    this.telephoneText = telephoneText;
    this.descriptionText = descriptionText;
    this.codeInput = codeInput;
    this.textViewTagError = textViewTagError;
    this.checkTerms = checkTerms;
    this.checkDataHandling = checkDataHandling;
    this.checkAllowNotifications = checkAllowNotifications;
    this.nextButton = nextButton;
    this.notReceiveCodeButton = notReceiveCodeButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RegistryCheckCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, giving no parent layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RegistryCheckCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Not attached by the inflater, so the returned view is the layout root bind needs. An
    // attaching call adds it with addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.registry_check_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RegistryCheckCodeBinding bind(@NonNull View rootView) {
    // The variable id holds the view id looked up last, reported if it is missing.
    int id;
    // Each step sets id and breaks on null, so the message after the block names the first missing
    // view. For example, a layout with the texts and code input but no checkTerms reports
    // checkTerms and never looks up the buttons.
    missingId: {
      id = R.id.subtitleText;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }
      id = R.id.telephoneText;
      TextView telephoneText = ViewBindings.findChildViewById(rootView, id);
      if (telephoneText == null) {
        break missingId;
      }
      id = R.id.descriptionText;
      TextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }
      id = R.id.codeInput;
      PinViewRegistry codeInput = ViewBindings.findChildViewById(rootView, id);
      if (codeInput == null) {
        break missingId;
      }
      id = R.id.textViewTagError;
      TextView textViewTagError = ViewBindings.findChildViewById(rootView, id);
      if (textViewTagError == null) {
        break missingId;
      }
      id = R.id.checkTerms;
      View checkTerms_ = ViewBindings.findChildViewById(rootView, id);
      if (checkTerms_ == null) {
        break missingId;
      }
      // The row's children are resolved inside checkTerms_ only, so the three rows, which share
      // one binding class, each get their own child views.
      ItemSelectRegimenBinding checkTerms = ItemSelectRegimenBinding.bind(checkTerms_);
      id = R.id.checkDataHandling;
      View checkDataHandling_ = ViewBindings.findChildViewById(rootView, id);
      if (checkDataHandling_ == null) {
        break missingId;
      }
      ItemSelectRegimenBinding checkDataHandling = ItemSelectRegimenBinding.bind(checkDataHandling_);
      id = R.id.checkAllowNotifications;
      View checkAllowNotifications_ = ViewBindings.findChildViewById(rootView, id);
      if (checkAllowNotifications_ == null) {
        break missingId;
      }
      ItemSelectRegimenBinding checkAllowNotifications = ItemSelectRegimenBinding.bind(checkAllowNotifications_);
      id = R.id.nextButton;
      Button nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }
      id = R.id.notReceiveCodeButton;
      Button notReceiveCodeButton = ViewBindings.findChildViewById(rootView, id);
      if (notReceiveCodeButton == null) {
        break missingId;
      }
      // Reached only after all ten lookups found their views.
      return new RegistryCheckCodeBinding((LinearLayout) rootView, subtitleText, telephoneText, descriptionText, codeInput, textViewTagError, checkTerms, checkDataHandling, checkAllowNotifications, nextButton, notReceiveCodeButton);
    }
    // The numeric id becomes its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
