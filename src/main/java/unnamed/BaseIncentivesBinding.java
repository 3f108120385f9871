/*
 * Gives typed access to the activity_incentives screen: a toolbar, tabs, a swipe-to-refresh
 * incentives list with an empty state, summary texts, filter buttons, detail and dialog
 * containers, and four included sections. The included sections are held as their own binding
 * objects rather than as views, so their inner views are reached through those objects. The
 * incentives view model is bound through the abstract setViewModel of the concrete binding. Static
 * inflate and bind create instances through the data binding library.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.rennenia.earnings.ui.incentive.IncentivesViewModel;
import com.rennenia.perfomance.views.VectorCompatTextView;
import com.valvavan.base.component.TabLayout;
import com.valvavan.storekeeper.R;

/**
 * Binding base for activity_incentives.xml: its views with ids and its variables. IncentivesBinding binds them.
 */
public abstract class BaseIncentivesBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout detailContainer;

  @NonNull
  public final LinearLayout dialogsContainer;

  @NonNull
  public final LinearLayout linearContainer;

  /**
   * An included layout held as its child binding: its views are fields of that object, and its
   * root view comes from getRoot().
   */
  @NonNull
  public final AbstractButtonCardBinding includeLevelRt;

  /**
   * Another included section held as a binding, so its views are reached through this object, not
   * through this class's fields.
   */
  @NonNull
  public final CalendarBinding includeDialogFutureLevelIncentive;

  @NonNull
  public final TextView textSummaryCopy;

  @NonNull
  public final TextView textSummaryCount;

  @NonNull
  public final RecyclerView listIncentives;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * A custom text view type, so its own methods can be called on this field without a cast.
   */
  @NonNull
  public final VectorCompatTextView emptyStateView;

  @NonNull
  public final TextView filterAllButton;

  @NonNull
  public final TextView filterFinishedButton;

  @NonNull
  public final Toolbar toolbar;

  /**
   * The calendar and filter sections are two more included layouts, each held as its own binding.
   */
  @NonNull
  public final ViewIncentivesCalendarBinding viewCalendarContainer;

  @NonNull
  public final ViewRewardsFiltersBinding viewFiltersContainer;

  @Bindable
  protected IncentivesViewModel viewModel;

  /**
   * Takes every id'd view and child binding in the order the library passes them; the count goes
   * to the superclass, which sizes its listener slots from it.
   */
  protected BaseIncentivesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout detailContainer,
      LinearLayout dialogsContainer,
      LinearLayout linearContainer,
      AbstractButtonCardBinding includeLevelRt,
      CalendarBinding includeDialogFutureLevelIncentive,
      TextView textSummaryCopy,
      TextView textSummaryCount,
      RecyclerView listIncentives,
      SwipeRefreshLayout swipeRefresh,
      TabLayout tabLayout,
      VectorCompatTextView emptyStateView,
      TextView filterAllButton,
      TextView filterFinishedButton,
      Toolbar toolbar,
      ViewIncentivesCalendarBinding viewCalendarContainer,
      ViewRewardsFiltersBinding viewFiltersContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.detailContainer = detailContainer;
    this.dialogsContainer = dialogsContainer;
    this.linearContainer = linearContainer;
    this.includeLevelRt = includeLevelRt;
    this.includeDialogFutureLevelIncentive = includeDialogFutureLevelIncentive;
    this.textSummaryCopy = textSummaryCopy;
    this.textSummaryCount = textSummaryCount;
    this.listIncentives = listIncentives;
    this.swipeRefresh = swipeRefresh;
    this.tabLayout = tabLayout;
    this.emptyStateView = emptyStateView;
    this.filterAllButton = filterAllButton;
    this.filterFinishedButton = filterFinishedButton;
    this.toolbar = toolbar;
    this.viewCalendarContainer = viewCalendarContainer;
    this.viewFiltersContainer = viewFiltersContainer;
  }

  public abstract void setViewModel(@Nullable IncentivesViewModel viewModel);

  /**
   * Returns the stored model; it is null until the concrete binding stores one through
   * setViewModel.
   */
  @Nullable
  public IncentivesViewModel getViewModel() {
    return viewModel;
  }

  /**
   * root lends layout params; with attachToRoot true the inflated tree is also added to it.
   */
  @NonNull
  public static BaseIncentivesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<BaseIncentivesBinding>inflateInternal(inflater, R.layout.activity_incentives, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  /**
   * A null parent and false: no layout params are applied, and the caller must attach getRoot()
   * itself.
   */
  @NonNull
  public static BaseIncentivesBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<BaseIncentivesBinding>inflateInternal(inflater, R.layout.activity_incentives, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds a view already inflated from activity_incentives without inflating it again.
   */
  public static BaseIncentivesBinding bind(@NonNull View view) {
    return (BaseIncentivesBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_incentives);
  }
}
