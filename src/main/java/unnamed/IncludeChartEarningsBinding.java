/*
 * Wraps the include_chart_earnings layout, whose root is cast to LinearLayout, and exposes its
 * info text and bar chart as fields. Both inflate methods end in bind. bind looks up each required
 * child by id in a fixed order and builds the binding only if every lookup succeeds. Otherwise it
 * throws a NullPointerException naming the first id not found.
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

import android.widget.LinearLayout;
import android.widget.TextView;
import com.github.mikephil.charting.charts.BarChart;

/**
 * View binding for include_chart_earnings.xml: the views its callers use.
 */
public final class IncludeChartEarningsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textViewInfoDateBalance;

  @NonNull
  public final BarChart barChartEarnings;

  private IncludeChartEarningsBinding(@NonNull LinearLayout rootView, @NonNull TextView textViewInfoDateBalance, @NonNull BarChart barChartEarnings) {
    this.rootView = rootView;
    this.textViewInfoDateBalance = textViewInfoDateBalance;
    this.barChartEarnings = barChartEarnings;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeChartEarningsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attaching, so the root gets no parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeChartEarningsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The layout is always inflated unattached, so the call returns its own root rather than
    // parent. Attaching, when requested, is done separately by addView.
    View root = inflater.inflate(R.layout.include_chart_earnings, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true. Otherwise this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeChartEarningsBinding bind(@NonNull View rootView) {
    // The variable id holds the view id looked up last, reported if it is missing.
    int id;
    missingId: {
      id = R.id.textViewInfoDateBalance;
      // findChildViewById searches the children of rootView, so the root itself never matches.
      TextView textViewInfoDateBalance = ViewBindings.findChildViewById(rootView, id);
      if (textViewInfoDateBalance == null) {
        break missingId;
      }
      id = R.id.barChartEarnings;
      BarChart barChartEarnings = ViewBindings.findChildViewById(rootView, id);
      if (barChartEarnings == null) {
        break missingId;
      }
      // The cast throws ClassCastException if the given root is not a LinearLayout.
      return new IncludeChartEarningsBinding((LinearLayout) rootView, textViewInfoDateBalance, barChartEarnings);
    }
    // Turns the numeric id of the failed lookup into its resource name for the message. For
    // example, a missing bar chart reports barChartEarnings.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
