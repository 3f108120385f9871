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
import androidx.recyclerview.widget.RecyclerView;

/**
 * View binding for include_history_debt.xml: the debt/payment history of one day (tabs, day navigation, list).
 */
public final class IncludeHistoryDebtBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buttonDebtTab;

  @NonNull
  public final Button buttonDebtPayment;

  @NonNull
  public final LinearLayout containerActionDay;

  @NonNull
  public final ImageView buttonPrevious;

  @NonNull
  public final TextView textViewDate;

  @NonNull
  public final ImageView buttonNext;

  @NonNull
  public final TextView textViewTotal;

  @NonNull
  public final TextView textViewCount;

  @NonNull
  public final RecyclerView recyclerViewHistory;

  private IncludeHistoryDebtBinding(@NonNull LinearLayout rootView, @NonNull Button buttonDebtTab, @NonNull Button buttonDebtPayment, @NonNull LinearLayout containerActionDay, @NonNull ImageView buttonPrevious, @NonNull TextView textViewDate, @NonNull ImageView buttonNext, @NonNull TextView textViewTotal, @NonNull TextView textViewCount, @NonNull RecyclerView recyclerViewHistory) {
    this.rootView = rootView;
    this.buttonDebtTab = buttonDebtTab;
    this.buttonDebtPayment = buttonDebtPayment;
    this.containerActionDay = containerActionDay;
    this.buttonPrevious = buttonPrevious;
    this.textViewDate = textViewDate;
    this.buttonNext = buttonNext;
    this.textViewTotal = textViewTotal;
    this.textViewCount = textViewCount;
    this.recyclerViewHistory = recyclerViewHistory;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeHistoryDebtBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.include_history_debt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeHistoryDebtBinding bind(@NonNull View rootView) {
    // The variable id holds the view id looked up last, reported if it is missing.
    int id;
    missingId: {
      id = R.id.buttonDebtTab;
      Button buttonDebtTab = ViewBindings.findChildViewById(rootView, id);
      if (buttonDebtTab == null) {
        break missingId;
      }
      id = R.id.buttonDebtPayment;
      Button buttonDebtPayment = ViewBindings.findChildViewById(rootView, id);
      if (buttonDebtPayment == null) {
        break missingId;
      }
      id = R.id.containerActionDay;
      LinearLayout containerActionDay = ViewBindings.findChildViewById(rootView, id);
      if (containerActionDay == null) {
        break missingId;
      }
      id = R.id.buttonPrevious;
      ImageView buttonPrevious = ViewBindings.findChildViewById(rootView, id);
      if (buttonPrevious == null) {
        break missingId;
      }
      id = R.id.textViewDate;
      TextView textViewDate = ViewBindings.findChildViewById(rootView, id);
      if (textViewDate == null) {
        break missingId;
      }
      id = R.id.buttonNext;
      ImageView buttonNext = ViewBindings.findChildViewById(rootView, id);
      if (buttonNext == null) {
        break missingId;
      }
      id = R.id.textViewTotal;
      TextView textViewTotal = ViewBindings.findChildViewById(rootView, id);
      if (textViewTotal == null) {
        break missingId;
      }
      id = R.id.textViewCount;
      TextView textViewCount = ViewBindings.findChildViewById(rootView, id);
      if (textViewCount == null) {
        break missingId;
      }
      id = R.id.recyclerViewHistory;
      RecyclerView recyclerViewHistory = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewHistory == null) {
        break missingId;
      }
      return new IncludeHistoryDebtBinding((LinearLayout) rootView, buttonDebtTab, buttonDebtPayment, containerActionDay, buttonPrevious, textViewDate, buttonNext, textViewTotal, textViewCount, recyclerViewHistory);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
