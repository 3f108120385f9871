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
import android.widget.TextView;

/**
 * View binding for include_debt_resume.xml: the debt summary (value, date, info action, description).
 */
public final class IncludeDebtResumeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textViewInfoLabel;

  @NonNull
  public final TextView textViewDebtValue;

  @NonNull
  public final TextView textViewInfoDate;

  @NonNull
  public final TextView textViewInfoDescription;

  @NonNull
  public final TextView textViewDebtDescription;

  @NonNull
  public final ImageView buttonInfo;

  private IncludeDebtResumeBinding(@NonNull LinearLayout rootView, @NonNull TextView textViewInfoLabel, @NonNull TextView textViewDebtValue, @NonNull TextView textViewInfoDate, @NonNull TextView textViewInfoDescription, @NonNull TextView textViewDebtDescription, @NonNull ImageView buttonInfo) {
    this.rootView = rootView;
    this.textViewInfoLabel = textViewInfoLabel;
    this.textViewDebtValue = textViewDebtValue;
    this.textViewInfoDate = textViewInfoDate;
    this.textViewInfoDescription = textViewInfoDescription;
    this.textViewDebtDescription = textViewDebtDescription;
    this.buttonInfo = buttonInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeDebtResumeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.include_debt_resume, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeDebtResumeBinding bind(@NonNull View rootView) {
    // The variable id holds the view id looked up last, reported if it is missing.
    int id;
    missingId: {
      id = R.id.textViewInfoLabel;
      TextView textViewInfoLabel = ViewBindings.findChildViewById(rootView, id);
      if (textViewInfoLabel == null) {
        break missingId;
      }
      id = R.id.textViewDebtValue;
      TextView textViewDebtValue = ViewBindings.findChildViewById(rootView, id);
      if (textViewDebtValue == null) {
        break missingId;
      }
      id = R.id.textViewInfoDate;
      TextView textViewInfoDate = ViewBindings.findChildViewById(rootView, id);
      if (textViewInfoDate == null) {
        break missingId;
      }
      id = R.id.textViewInfoDescription;
      TextView textViewInfoDescription = ViewBindings.findChildViewById(rootView, id);
      if (textViewInfoDescription == null) {
        break missingId;
      }
      id = R.id.textViewDebtDescription;
      TextView textViewDebtDescription = ViewBindings.findChildViewById(rootView, id);
      if (textViewDebtDescription == null) {
        break missingId;
      }
      id = R.id.buttonInfo;
      ImageView buttonInfo = ViewBindings.findChildViewById(rootView, id);
      if (buttonInfo == null) {
        break missingId;
      }
      return new IncludeDebtResumeBinding((LinearLayout) rootView, textViewInfoLabel, textViewDebtValue, textViewInfoDate, textViewInfoDescription, textViewDebtDescription, buttonInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
