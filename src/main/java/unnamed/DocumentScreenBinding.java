/*
 * Holds typed references to the views of one inflated layout. inflate builds the view tree and
 * delegates to bind, which looks up four direct views and three included sub-layouts by id, wraps
 * each included root in that layout's own binding, and throws if any lookup fails. Because the
 * constructor only stores what bind found, getRoot and every public field are non-null once bind
 * returns.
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
import androidx.core.widget.NestedScrollView;

/**
 * View binding for document_screen.xml, the debt tab: summary, chart and day history.
 */
public final class DocumentScreenBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final LinearLayout containerDebtFinances;

  @NonNull
  public final View viewIndicatorTooltipDebt;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView textViewAmountDebtPayTotal;

  @NonNull
  public final IncludeDebtResumeBinding includeDebtResume;

  @NonNull
  public final ChartLayoutBinding includeBarChart;

  @NonNull
  public final IncludeHistoryDebtBinding includeHistoryDebt;

  /**
   * Private: instances come only from bind, after every lookup has succeeded.
   */
  private DocumentScreenBinding(@NonNull NestedScrollView rootView, @NonNull LinearLayout containerDebtFinances, @NonNull View viewIndicatorTooltipDebt, @NonNull TextView titleText, @NonNull TextView textViewAmountDebtPayTotal, @NonNull IncludeDebtResumeBinding includeDebtResume, @NonNull ChartLayoutBinding includeBarChart, @NonNull IncludeHistoryDebtBinding includeHistoryDebt) {
    this.rootView = rootView;
    this.containerDebtFinances = containerDebtFinances;
    this.viewIndicatorTooltipDebt = viewIndicatorTooltipDebt;
    this.titleText = titleText;
    this.textViewAmountDebtPayTotal = textViewAmountDebtPayTotal;
    this.includeDebtResume = includeDebtResume;
    this.includeBarChart = includeBarChart;
    this.includeHistoryDebt = includeHistoryDebt;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static DocumentScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating against parent with attach false still gives the root the parent's layout params;
    // attaching is done separately and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.document_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DocumentScreenBinding bind(@NonNull View rootView) {
    // The variable id holds the view id looked up last, reported if it is missing.
    int id;
    // Each failed lookup breaks out of this labeled block to the error path below; the block's
    // only normal exit is the return at its end.
    missingId: {
      id = R.id.containerDebtFinances;
      LinearLayout containerDebtFinances = ViewBindings.findChildViewById(rootView, id);
      if (containerDebtFinances == null) {
        break missingId;
      }
      id = R.id.viewIndicatorTooltipDebt;
      View viewIndicatorTooltipDebt = ViewBindings.findChildViewById(rootView, id);
      if (viewIndicatorTooltipDebt == null) {
        break missingId;
      }
      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }
      id = R.id.textViewAmountDebtPayTotal;
      TextView textViewAmountDebtPayTotal = ViewBindings.findChildViewById(rootView, id);
      if (textViewAmountDebtPayTotal == null) {
        break missingId;
      }
      id = R.id.includeDebtResume;
      View includeDebtResumeView = ViewBindings.findChildViewById(rootView, id);
      if (includeDebtResumeView == null) {
        break missingId;
      }
      // The include's root is handed to that layout's own binding, which resolves its children;
      // the chart and history includes follow the same pattern.
      IncludeDebtResumeBinding includeDebtResume = IncludeDebtResumeBinding.bind(includeDebtResumeView);
      id = R.id.includeBarChart;
      View includeBarChartView = ViewBindings.findChildViewById(rootView, id);
      if (includeBarChartView == null) {
        break missingId;
      }
      ChartLayoutBinding includeBarChart = ChartLayoutBinding.bind(includeBarChartView);
      id = R.id.includeHistoryDebt;
      View includeHistoryDebtView = ViewBindings.findChildViewById(rootView, id);
      if (includeHistoryDebtView == null) {
        break missingId;
      }
      IncludeHistoryDebtBinding includeHistoryDebt = IncludeHistoryDebtBinding.bind(includeHistoryDebtView);
      // Casting the root assumes the layout's top view is a NestedScrollView; a root of another
      // type throws ClassCastException.
      return new DocumentScreenBinding((NestedScrollView) rootView, containerDebtFinances, viewIndicatorTooltipDebt, titleText, textViewAmountDebtPayTotal, includeDebtResume, includeBarChart, includeHistoryDebt);
    }
    // Reached only through a break; getResourceName turns the numeric id into its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
