/*
 * View binding for a finance detail row with a LinearLayout root holding a date, an amount and an
 * icon. Both inflate overloads end in bind, which looks up the three views in that order and
 * throws a NullPointerException naming the first one absent. Otherwise it builds the binding with
 * the root cast to LinearLayout.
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
import android.widget.TextView;

/**
 * View binding for item_finance_detail.xml: the views its callers use.
 */
public final class ItemFinanceDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView amount;

  @NonNull
  public final ImageView icon;

  /**
   * Private, so instances come only from bind after all three lookups have succeeded.
   */
  private ItemFinanceDetailBinding(@NonNull LinearLayout rootView, @NonNull TextView date, @NonNull TextView amount, @NonNull ImageView icon) {
    this.rootView = rootView;
    this.date = date;
    this.amount = amount;
    this.icon = icon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFinanceDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFinanceDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent only supplies layout params here; attachment happens below, and a null parent
    // with attachToParent true throws NullPointerException in addView.
    View root = inflater.inflate(R.layout.item_finance_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFinanceDetailBinding bind(@NonNull View rootView) {
    // The variable id holds the view id looked up last, reported if it is missing.
    int id;
    missingId: {
      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }
      id = R.id.amount;
      TextView amount = ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }
      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }
      // The cast throws ClassCastException if the root is not a LinearLayout, even when all three
      // children were found.
      return new ItemFinanceDetailBinding((LinearLayout) rootView, date, amount, icon);
    }
    // Example: with no amount view, id still holds R.id.amount, so the message ends with the form
    // package:id/amount.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
