/*
 * Declares the binding type for view_rewards_filters, with eighteen id'd views and a bindable
 * IncentivesViewModel. The views are three ConstraintLayouts, three Flow helpers, an image, a
 * scroll view, nine text views and a divider. The concrete subclass receives the views in its
 * constructor and implements setViewModel, and getViewModel returns whatever that setter last
 * stored. Both inflate overloads and bind pass the layout id and the default component to the data
 * binding library, which builds the matching subclass.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rennenia.earnings.ui.incentive.IncentivesViewModel;
import com.valvavan.storekeeper.R;

/**
 * Binding base for view_rewards_filters.xml: its views with ids and its variables. ViewRewardsFiltersBindingImpl binds them.
 */
public abstract class ViewRewardsFiltersBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final ConstraintLayout constraintLayoutFilterZones;

  /**
   * Flow is a ConstraintLayout helper that arranges the views it references by id, so chipsList,
   * optionsFlow and timesFlow do not hold child views themselves.
   */
  @NonNull
  public final Flow chipsList;

  @NonNull
  public final Flow optionsFlow;

  @NonNull
  public final Flow timesFlow;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final ScrollView filtersScroll;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView amountText;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final TextView valueText;

  @NonNull
  public final TextView detailText;

  @NonNull
  public final TextView footerText;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView bottomTitle;

  @NonNull
  public final TextView headerTitle;

  @NonNull
  public final View divider;

  @Bindable
  protected IncentivesViewModel viewModel;

  /**
   * Views of the same type can be swapped without a compile error, so the order of the nine
   * TextView parameters must match the field each one should fill.
   */
  protected ViewRewardsFiltersBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout contentLayout,
      ConstraintLayout headerLayout,
      ConstraintLayout constraintLayoutFilterZones,
      Flow chipsList,
      Flow optionsFlow,
      Flow timesFlow,
      ImageView iconImage,
      ScrollView filtersScroll,
      TextView titleText,
      TextView amountText,
      TextView descriptionText,
      TextView valueText,
      TextView detailText,
      TextView footerText,
      TextView statusText,
      TextView bottomTitle,
      TextView headerTitle,
      View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLayout = contentLayout;
    this.headerLayout = headerLayout;
    this.constraintLayoutFilterZones = constraintLayoutFilterZones;
    this.chipsList = chipsList;
    this.optionsFlow = optionsFlow;
    this.timesFlow = timesFlow;
    this.iconImage = iconImage;
    this.filtersScroll = filtersScroll;
    this.titleText = titleText;
    this.amountText = amountText;
    this.descriptionText = descriptionText;
    this.valueText = valueText;
    this.detailText = detailText;
    this.footerText = footerText;
    this.statusText = statusText;
    this.bottomTitle = bottomTitle;
    this.headerTitle = headerTitle;
    this.divider = divider;
  }

  /**
   * Subclasses store the model here and decide whether a change triggers a rebind.
   */
  public abstract void setViewModel(@Nullable IncentivesViewModel viewModel);

  @Nullable
  public IncentivesViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static ViewRewardsFiltersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot is forwarded to inflation; with a null root nothing is attached.
    return ViewDataBinding.<ViewRewardsFiltersBinding>inflateInternal(inflater, R.layout.view_rewards_filters, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewRewardsFiltersBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ViewRewardsFiltersBinding>inflateInternal(inflater, R.layout.view_rewards_filters, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  public static ViewRewardsFiltersBinding bind(@NonNull View view) {
    // The layout id selects which binding the library builds; the cast assumes it is this type.
    return (ViewRewardsFiltersBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.view_rewards_filters);
  }
}
