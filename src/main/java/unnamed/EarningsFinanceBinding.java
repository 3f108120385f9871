/*
 * Finds the views of the earnings finance layout, binding each included section through its own
 * binding, and keeps them as final fields. Both inflate methods end in bind, which looks every
 * view up by id in a fixed order. The first id not found stops the lookups, and bind throws with
 * that view's resource name. No binding is built unless all seven views are present. getRoot
 * returns the inflated root, which bind requires to be a FrameLayout.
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

import android.widget.FrameLayout;
import android.widget.LinearLayout;

/**
 * View binding for earnings_finance.xml: the views its callers use.
 */
public final class EarningsFinanceBinding implements ViewBinding {
  /**
   * Private, and exposed only through getRoot.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout containerEarningsFinances;

  @NonNull
  public final View viewIndicatorTooltip;

  /**
   * Each include has its own binding, which bind builds from that include's root view.
   */
  @NonNull
  public final ContainerInfoTimeBinding containerInfoTime;

  @NonNull
  public final IncludeHistoryEarningsBinding includeHistoryEarnings;

  @NonNull
  public final IncludeChartEarningsBinding includeChartEarnings;

  @NonNull
  public final IncludeCustomDailyPaymentBinding includeCustomDailyPayment;

  @NonNull
  public final IncludeDebtInfoBinding includeDebtInfo;

  private EarningsFinanceBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout containerEarningsFinances, @NonNull View viewIndicatorTooltip, @NonNull ContainerInfoTimeBinding containerInfoTime, @NonNull IncludeHistoryEarningsBinding includeHistoryEarnings, @NonNull IncludeChartEarningsBinding includeChartEarnings, @NonNull IncludeCustomDailyPaymentBinding includeCustomDailyPayment, @NonNull IncludeDebtInfoBinding includeDebtInfo) {
    this.rootView = rootView;
    this.containerEarningsFinances = containerEarningsFinances;
    this.viewIndicatorTooltip = viewIndicatorTooltip;
    this.containerInfoTime = containerInfoTime;
    this.includeHistoryEarnings = includeHistoryEarnings;
    this.includeChartEarnings = includeChartEarnings;
    this.includeCustomDailyPayment = includeCustomDailyPayment;
    this.includeDebtInfo = includeDebtInfo;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EarningsFinanceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root element's layout parameters are
    // dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EarningsFinanceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates with attach set to false, so parent still supplies layout parameters without the
    // view being added twice by addView below.
    View root = inflater.inflate(R.layout.earnings_finance, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EarningsFinanceBinding bind(@NonNull View rootView) {
    // The variable id holds the view id looked up last, reported if it is missing.
    int id;
    // Any break leaves the labelled block and goes to the exception below, so the constructor is
    // only reached once all seven lookups succeed.
    missingId: {
      id = R.id.containerEarningsFinances;
      LinearLayout containerEarningsFinances = ViewBindings.findChildViewById(rootView, id);
      if (containerEarningsFinances == null) {
        break missingId;
      }
      id = R.id.viewIndicatorTooltip;
      View viewIndicatorTooltip = ViewBindings.findChildViewById(rootView, id);
      if (viewIndicatorTooltip == null) {
        break missingId;
      }
      id = R.id.containerInfoTime;
      // An include is found by the id given to it in this layout, and then bound as its own
      // layout.
      View containerInfoTime_ = ViewBindings.findChildViewById(rootView, id);
      if (containerInfoTime_ == null) {
        break missingId;
      }
      ContainerInfoTimeBinding containerInfoTime = ContainerInfoTimeBinding.bind(containerInfoTime_);
      id = R.id.includeHistoryEarnings;
      View includeHistoryEarnings_ = ViewBindings.findChildViewById(rootView, id);
      if (includeHistoryEarnings_ == null) {
        break missingId;
      }
      IncludeHistoryEarningsBinding includeHistoryEarnings = IncludeHistoryEarningsBinding.bind(includeHistoryEarnings_);
      id = R.id.includeChartEarnings;
      View includeChartEarnings_ = ViewBindings.findChildViewById(rootView, id);
      if (includeChartEarnings_ == null) {
        break missingId;
      }
      IncludeChartEarningsBinding includeChartEarnings = IncludeChartEarningsBinding.bind(includeChartEarnings_);
      id = R.id.includeCustomDailyPayment;
      View includeCustomDailyPayment_ = ViewBindings.findChildViewById(rootView, id);
      if (includeCustomDailyPayment_ == null) {
        break missingId;
      }
      IncludeCustomDailyPaymentBinding includeCustomDailyPayment = IncludeCustomDailyPaymentBinding.bind(includeCustomDailyPayment_);
      id = R.id.includeDebtInfo;
      View includeDebtInfo_ = ViewBindings.findChildViewById(rootView, id);
      if (includeDebtInfo_ == null) {
        break missingId;
      }
      IncludeDebtInfoBinding includeDebtInfo = IncludeDebtInfoBinding.bind(includeDebtInfo_);
      // The cast needs the root to be a FrameLayout. Another root type throws ClassCastException
      // here, not the missing-view error.
      return new EarningsFinanceBinding((FrameLayout) rootView, containerEarningsFinances, viewIndicatorTooltip, containerInfoTime, includeHistoryEarnings, includeChartEarnings, includeCustomDailyPayment, includeDebtInfo);
    }
    // The resource name has the form package:id/name, so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
