/*
 * Gives typed access to the views of fragment_reservation_schedule and to its
 * ReservationScheduleViewModel variable. The two inflate methods and bind all go through
 * ViewDataBinding with the default binding component and this layout id, so they return the
 * binding class the data binding library associates with the layout. setViewModel is abstract, so
 * storing the model and rebinding belong to that class. The screen holds three separate
 * RecyclerViews, a horizontally scrolling filter row, two Groups and a header, all reached through
 * the public fields.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.valvavan.rennenia.viewModels.slots.ReservationScheduleViewModel;
import com.valvavan.storekeeper.R;

/**
 * Binding base for fragment_reservation_schedule.xml: its views with ids and its variables. ReservationScheduleBindingImpl binds them.
 */
public abstract class ReservationScheduleBindingBase extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ConstraintLayout constraintLayoutReservation;

  @NonNull
  public final FrameLayout notificationView;

  /**
   * Both Groups work the same way: setting visibility on one changes every view it references at
   * once.
   */
  @NonNull
  public final Group completeIcon;

  @NonNull
  public final Group completeLabel;

  @NonNull
  public final ImageView firstIcon;

  @NonNull
  public final ImageView secondIcon;

  @NonNull
  public final LinearLayout linearLayoutFiltersCollapsed;

  @NonNull
  public final NestedScrollView nestedScrollView;

  /**
   * Three distinct lists, so an adapter or layout manager set on one does not affect the other
   * two.
   */
  @NonNull
  public final RecyclerView recyclerViewSlotsMoreSchedule;

  @NonNull
  public final RecyclerView recyclerViewSlotsPriority;

  @NonNull
  public final RecyclerView recyclerViewZones;

  /**
   * A HorizontalScrollView may host only one direct child, so the filter views sit inside that
   * child.
   */
  @NonNull
  public final HorizontalScrollView scrollFiltersCollapsed;

  @NonNull
  public final TextView textViewAvailableFilter;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView filtersIndicator;

  @NonNull
  public final TextView thirdLabel;

  @NonNull
  public final TextView textViewTitle;

  @NonNull
  public final View viewHeaderBackground;

  @NonNull
  public final View viewLinear;

  /**
   * Null until the subclass stores a model.
   */
  @Bindable
  protected ReservationScheduleViewModel viewModel;

  /**
   * Views must be passed in this parameter order; many share a type, so a swapped argument would
   * still compile and bind the wrong view.
   */
  protected ReservationScheduleBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout,
      ConstraintLayout constraintLayoutReservation,
      FrameLayout notificationView,
      Group completeIcon,
      Group completeLabel,
      ImageView firstIcon,
      ImageView secondIcon,
      LinearLayout linearLayoutFiltersCollapsed,
      NestedScrollView nestedScrollView,
      RecyclerView recyclerViewSlotsMoreSchedule,
      RecyclerView recyclerViewSlotsPriority,
      RecyclerView recyclerViewZones,
      HorizontalScrollView scrollFiltersCollapsed,
      TextView textViewAvailableFilter,
      TextView titleText,
      TextView filtersIndicator,
      TextView thirdLabel,
      TextView textViewTitle,
      View viewHeaderBackground,
      View viewLinear) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.constraintLayoutReservation = constraintLayoutReservation;
    this.notificationView = notificationView;
    this.completeIcon = completeIcon;
    this.completeLabel = completeLabel;
    this.firstIcon = firstIcon;
    this.secondIcon = secondIcon;
    this.linearLayoutFiltersCollapsed = linearLayoutFiltersCollapsed;
    this.nestedScrollView = nestedScrollView;
    this.recyclerViewSlotsMoreSchedule = recyclerViewSlotsMoreSchedule;
    this.recyclerViewSlotsPriority = recyclerViewSlotsPriority;
    this.recyclerViewZones = recyclerViewZones;
    this.scrollFiltersCollapsed = scrollFiltersCollapsed;
    this.textViewAvailableFilter = textViewAvailableFilter;
    this.titleText = titleText;
    this.filtersIndicator = filtersIndicator;
    this.thirdLabel = thirdLabel;
    this.textViewTitle = textViewTitle;
    this.viewHeaderBackground = viewHeaderBackground;
    this.viewLinear = viewLinear;
  }

  public abstract void setViewModel(@Nullable ReservationScheduleViewModel viewModel);

  @Nullable
  public ReservationScheduleViewModel getViewModel() {
    return viewModel;
  }

  /**
   * root supplies layout parameters, and with attachToRoot true the inflated view is also added to
   * it.
   */
  @NonNull
  public static ReservationScheduleBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ReservationScheduleBindingBase>inflateInternal(inflater, R.layout.fragment_reservation_schedule, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ReservationScheduleBindingBase inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so layout parameters on the file's root that need a parent do not
    // apply until the view is added somewhere.
    return ViewDataBinding.<ReservationScheduleBindingBase>inflateInternal(inflater, R.layout.fragment_reservation_schedule, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds a hierarchy already inflated from fragment_reservation_schedule, without inflating it
   * again.
   */
  public static ReservationScheduleBindingBase bind(@NonNull View view) {
    return (ReservationScheduleBindingBase)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_reservation_schedule);
  }
}
