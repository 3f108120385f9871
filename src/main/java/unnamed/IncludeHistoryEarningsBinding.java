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
import androidx.recyclerview.widget.RecyclerView;

/**
 * View binding for include_history_earnings.xml: the views its callers use.
 */
public final class IncludeHistoryEarningsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout containerActionDay;

  @NonNull
  public final ImageView buttonPreviousDay;

  @NonNull
  public final ImageView buttonNextDay;

  @NonNull
  public final TextView textViewDate;

  @NonNull
  public final TextView textViewTotalEarnings;

  @NonNull
  public final TextView textViewCountEarnings;

  @NonNull
  public final RecyclerView recyclerViewHistory;

  private IncludeHistoryEarningsBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout containerActionDay, @NonNull ImageView buttonPreviousDay, @NonNull ImageView buttonNextDay, @NonNull TextView textViewDate, @NonNull TextView textViewTotalEarnings, @NonNull TextView textViewCountEarnings, @NonNull RecyclerView recyclerViewHistory) {
    this.rootView = rootView;
    this.containerActionDay = containerActionDay;
    this.buttonPreviousDay = buttonPreviousDay;
    this.buttonNextDay = buttonNextDay;
    this.textViewDate = textViewDate;
    this.textViewTotalEarnings = textViewTotalEarnings;
    this.textViewCountEarnings = textViewCountEarnings;
    this.recyclerViewHistory = recyclerViewHistory;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeHistoryEarningsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeHistoryEarningsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.include_history_earnings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeHistoryEarningsBinding bind(@NonNull View rootView) {
    // The variable id holds the view id looked up last, reported if it is missing.
    int id;
    missingId: {
      id = R.id.containerActionDay;
      LinearLayout containerActionDay = ViewBindings.findChildViewById(rootView, id);
      if (containerActionDay == null) {
        break missingId;
      }
      id = R.id.buttonPreviousDay;
      ImageView buttonPreviousDay = ViewBindings.findChildViewById(rootView, id);
      if (buttonPreviousDay == null) {
        break missingId;
      }
      id = R.id.buttonNextDay;
      ImageView buttonNextDay = ViewBindings.findChildViewById(rootView, id);
      if (buttonNextDay == null) {
        break missingId;
      }
      id = R.id.textViewDate;
      TextView textViewDate = ViewBindings.findChildViewById(rootView, id);
      if (textViewDate == null) {
        break missingId;
      }
      id = R.id.textViewTotalEarnings;
      TextView textViewTotalEarnings = ViewBindings.findChildViewById(rootView, id);
      if (textViewTotalEarnings == null) {
        break missingId;
      }
      id = R.id.textViewCountEarnings;
      TextView textViewCountEarnings = ViewBindings.findChildViewById(rootView, id);
      if (textViewCountEarnings == null) {
        break missingId;
      }
      id = R.id.recyclerViewHistory;
      RecyclerView recyclerViewHistory = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewHistory == null) {
        break missingId;
      }
      return new IncludeHistoryEarningsBinding((LinearLayout) rootView, containerActionDay, buttonPreviousDay, buttonNextDay, textViewDate, textViewTotalEarnings, textViewCountEarnings, recyclerViewHistory);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
