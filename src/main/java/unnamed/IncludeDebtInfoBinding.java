/*
 * Wraps the include_debt_info layout: a LinearLayout root with five debt text views and one
 * button, each required. Both inflate methods end in bind. bind looks up the six children in a
 * fixed order and stops at the first one missing. It then reports that id in a
 * NullPointerException; if all six are found, it builds the binding.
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
 * View binding for include_debt_info.xml: the views its callers use.
 */
public final class IncludeDebtInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textViewTitleDebt;

  @NonNull
  public final TextView textViewDebtAmount;

  @NonNull
  public final TextView textViewDebtDate;

  @NonNull
  public final TextView textViewInfoDescriptionDebt;

  @NonNull
  public final TextView textViewActionDebt;

  @NonNull
  public final Button buttonDebtInfo;

  private IncludeDebtInfoBinding(@NonNull LinearLayout rootView, @NonNull TextView textViewTitleDebt, @NonNull TextView textViewDebtAmount, @NonNull TextView textViewDebtDate, @NonNull TextView textViewInfoDescriptionDebt, @NonNull TextView textViewActionDebt, @NonNull Button buttonDebtInfo) {
    this.rootView = rootView;
    this.textViewTitleDebt = textViewTitleDebt;
    this.textViewDebtAmount = textViewDebtAmount;
    this.textViewDebtDate = textViewDebtDate;
    this.textViewInfoDescriptionDebt = textViewInfoDescriptionDebt;
    this.textViewActionDebt = textViewActionDebt;
    this.buttonDebtInfo = buttonDebtInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeDebtInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the root gets no parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeDebtInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Always inflates unattached so the call returns the layout's root rather than parent.
    // Attaching is a separate addView.
    View root = inflater.inflate(R.layout.include_debt_info, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true makes this call throw.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeDebtInfoBinding bind(@NonNull View rootView) {
    // The variable id holds the view id looked up last, reported if it is missing.
    int id;
    missingId: {
      // The lookups run in this fixed order: title, amount, date, description, action, button. id
      // is reassigned before each one, so after a break it names the lookup that failed. For
      // example, if textViewDebtDate is absent, the break leaves id at R.id.textViewDebtDate, the
      // message names it, and the two remaining views are never searched.
      id = R.id.textViewTitleDebt;
      // findChildViewById searches the children of rootView and returns null when no descendant
      // has the id.
      TextView textViewTitleDebt = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitleDebt == null) {
        break missingId;
      }
      id = R.id.textViewDebtAmount;
      TextView textViewDebtAmount = ViewBindings.findChildViewById(rootView, id);
      if (textViewDebtAmount == null) {
        break missingId;
      }
      id = R.id.textViewDebtDate;
      TextView textViewDebtDate = ViewBindings.findChildViewById(rootView, id);
      if (textViewDebtDate == null) {
        break missingId;
      }
      id = R.id.textViewInfoDescriptionDebt;
      TextView textViewInfoDescriptionDebt = ViewBindings.findChildViewById(rootView, id);
      if (textViewInfoDescriptionDebt == null) {
        break missingId;
      }
      id = R.id.textViewActionDebt;
      TextView textViewActionDebt = ViewBindings.findChildViewById(rootView, id);
      if (textViewActionDebt == null) {
        break missingId;
      }
      id = R.id.buttonDebtInfo;
      Button buttonDebtInfo = ViewBindings.findChildViewById(rootView, id);
      if (buttonDebtInfo == null) {
        break missingId;
      }
      // All six views were found. The root cast throws ClassCastException if rootView is not a
      // LinearLayout.
      return new IncludeDebtInfoBinding((LinearLayout) rootView, textViewTitleDebt, textViewDebtAmount, textViewDebtDate, textViewInfoDescriptionDebt, textViewActionDebt, buttonDebtInfo);
    }
    // Only the first missing id is reported, even if several views are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
