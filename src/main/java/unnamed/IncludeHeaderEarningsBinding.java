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
import androidx.recyclerview.widget.RecyclerView;
import com.github.mikephil.charting.charts.PieChart;

/**
 * View binding for include_header_earnings.xml: the earnings breakdown header (pie chart, legend, bundles, info, tax link).
 */
public final class IncludeHeaderEarningsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PieChart chartEarnings;

  @NonNull
  public final RecyclerView legendRecycler;

  @NonNull
  public final RecyclerView bundlesRecycler;

  @NonNull
  public final RecyclerView infoRecycler;

  @NonNull
  public final TextView taxInfoLink;

  private IncludeHeaderEarningsBinding(@NonNull LinearLayout rootView, @NonNull PieChart chartEarnings, @NonNull RecyclerView legendRecycler, @NonNull RecyclerView bundlesRecycler, @NonNull RecyclerView infoRecycler, @NonNull TextView taxInfoLink) {
    this.rootView = rootView;
    this.chartEarnings = chartEarnings;
    this.legendRecycler = legendRecycler;
    this.bundlesRecycler = bundlesRecycler;
    this.infoRecycler = infoRecycler;
    this.taxInfoLink = taxInfoLink;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeHeaderEarningsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.include_header_earnings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeHeaderEarningsBinding bind(@NonNull View rootView) {
    // The variable id holds the view id looked up last, reported if it is missing.
    int id;
    missingId: {
      id = R.id.chartEarnings;
      PieChart chartEarnings = ViewBindings.findChildViewById(rootView, id);
      if (chartEarnings == null) {
        break missingId;
      }
      id = R.id.legendRecycler;
      RecyclerView legendRecycler = ViewBindings.findChildViewById(rootView, id);
      if (legendRecycler == null) {
        break missingId;
      }
      id = R.id.bundlesRecycler;
      RecyclerView bundlesRecycler = ViewBindings.findChildViewById(rootView, id);
      if (bundlesRecycler == null) {
        break missingId;
      }
      id = R.id.infoRecycler;
      RecyclerView infoRecycler = ViewBindings.findChildViewById(rootView, id);
      if (infoRecycler == null) {
        break missingId;
      }
      id = R.id.info_link_tax;
      TextView taxInfoLink = ViewBindings.findChildViewById(rootView, id);
      if (taxInfoLink == null) {
        break missingId;
      }
      return new IncludeHeaderEarningsBinding((LinearLayout) rootView, chartEarnings, legendRecycler, bundlesRecycler, infoRecycler, taxInfoLink);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
