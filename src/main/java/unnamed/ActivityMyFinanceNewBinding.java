/*
 * Holds public references to a finance screen's views and a bindable FinanceSummaryViewModel for a
 * generated subclass to fill. The subclass maps the views and passes them to the protected
 * constructor, which stores them in final fields. After that the references never change. The
 * subclass also implements setViewModel, which writes mViewModel; getViewModel only reads that
 * field.
 */
package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabItem;
import com.google.android.material.tabs.TabLayout;
import com.rennenia.earnings.ui.finances.FinanceSummaryViewModel;

public abstract class ActivityMyFinanceNewBinding extends ViewDataBinding {
  /**
   * Many of these fields share a type (Button, TextView, FrameLayout, ConstraintLayout). A
   * subclass passing constructor arguments in the wrong order would still compile but would bind
   * the wrong views.
   */
  @NonNull
  public final Button filterButton;

  @NonNull
  public final ImageButton menuButton;

  @NonNull
  public final Button withdrawButton;

  @NonNull
  public final Button buttonDailyFrequency;

  @NonNull
  public final Button buttonRetry;

  @NonNull
  public final Button exportButton;

  @NonNull
  public final ConstraintLayout containerDailyPayment;

  @NonNull
  public final FrameLayout containerFragment;

  @NonNull
  public final FrameLayout containerFragmentDailyFrequency;

  @NonNull
  public final FrameLayout containerSelector;

  @NonNull
  public final ConstraintLayout containerTab;

  @NonNull
  public final ConstraintLayout containerTypeNotification;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final ImageView logoImage;

  @NonNull
  public final ImageView arrowImage;

  @NonNull
  public final ConstraintLayout layoutContainer;

  @NonNull
  public final RecyclerView transactionsList;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView balanceText;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView totalText;

  @NonNull
  public final TextView paidText;

  @NonNull
  public final TextView pendingText;

  @NonNull
  public final TextView feeText;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final View divider;

  @NonNull
  public final View overlayView;

  @Bindable
  protected FinanceSummaryViewModel mViewModel;

  /**
   * The parameters follow a fixed positional order that a subclass must match. Each kept reference
   * is assigned exactly once below.
   */
  protected ActivityMyFinanceNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button filterButton, ImageButton menuButton, Button withdrawButton, Button buttonDailyFrequency,
      Button buttonRetry, Button exportButton, ConstraintLayout containerDailyPayment,
      FrameLayout containerFragment, FrameLayout containerFragmentDailyFrequency, FrameLayout containerSelector,
      ConstraintLayout containerTab, ConstraintLayout containerTypeNotification, ImageView iconImage,
      ImageView logoImage, ImageView statusImage, ImageView arrowImage, LinearLayout titleLayout,
      ConstraintLayout layoutContainer, RecyclerView transactionsList, TabItem expensesTab,
      TabItem earningsTab, TabLayout tabLayout, TextView balanceText, TextView dateText,
      TextView totalText, TextView paidText, TextView pendingText, TextView feeText, Toolbar toolbar,
      View divider, View overlayView) {
    // _localFieldCount tells ViewDataBinding how many observable fields the subclass tracks, which
    // sizes its listener storage.
    super(_bindingComponent, _root, _localFieldCount);
    this.filterButton = filterButton;
    this.menuButton = menuButton;
    this.withdrawButton = withdrawButton;
    this.buttonDailyFrequency = buttonDailyFrequency;
    this.buttonRetry = buttonRetry;
    this.exportButton = exportButton;
    this.containerDailyPayment = containerDailyPayment;
    this.containerFragment = containerFragment;
    this.containerFragmentDailyFrequency = containerFragmentDailyFrequency;
    this.containerSelector = containerSelector;
    this.containerTab = containerTab;
    this.containerTypeNotification = containerTypeNotification;
    this.iconImage = iconImage;
    this.logoImage = logoImage;
    this.arrowImage = arrowImage;
    this.layoutContainer = layoutContainer;
    this.transactionsList = transactionsList;
    this.tabLayout = tabLayout;
    this.balanceText = balanceText;
    this.dateText = dateText;
    this.totalText = totalText;
    this.paidText = paidText;
    this.pendingText = pendingText;
    this.feeText = feeText;
    this.toolbar = toolbar;
    this.divider = divider;
    this.overlayView = overlayView;
  }

  /**
   * Left abstract because storing the model, setting dirty flags and scheduling a rebind belong to
   * the concrete binding.
   */
  public abstract void setViewModel(@Nullable FinanceSummaryViewModel viewModel);

  @Nullable
  public FinanceSummaryViewModel getViewModel() {
    return mViewModel;
  }
}
