/*
 * Declares the typed handle for the incentives calendar layout: three views found by id and one
 * bindable IncentivesViewModel. Callers get an instance from an inflate overload or from bind on
 * an existing view. Both paths use the default binding component, and the data binding library
 * maps the layout id to the concrete subclass. Setting the model goes through the subclass's
 * setViewModel, and getViewModel only reads it back.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.rennenia.earnings.ui.incentive.IncentivesViewModel;
import com.valvavan.storekeeper.R;

/**
 * Binding base for view_incentives_calendar.xml: its views with ids and its variables. ViewIncentivesCalendarBindingImpl binds them.
 */
public abstract class ViewIncentivesCalendarBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView calendarList;

  @NonNull
  public final ImageView imageViewChevronLeft;

  @NonNull
  public final ImageView imageViewChevronRight;

  @Bindable
  protected IncentivesViewModel viewModel;

  /**
   * The views arrive already looked up by the subclass and are only stored here, so each field
   * refers to the same view object for the life of the binding.
   */
  protected ViewIncentivesCalendarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView calendarList,
      ImageView imageViewChevronLeft,
      ImageView imageViewChevronRight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.calendarList = calendarList;
    this.imageViewChevronLeft = imageViewChevronLeft;
    this.imageViewChevronRight = imageViewChevronRight;
  }

  public abstract void setViewModel(@Nullable IncentivesViewModel viewModel);

  @Nullable
  public IncentivesViewModel getViewModel() {
    return viewModel;
  }

  /**
   * With attachToRoot true the inflated layout is also added to root.
   */
  @NonNull
  public static ViewIncentivesCalendarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ViewIncentivesCalendarBinding>inflateInternal(inflater, R.layout.view_incentives_calendar, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the layout's root is detached and gets no layout params from a
   * parent.
   */
  @NonNull
  public static ViewIncentivesCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ViewIncentivesCalendarBinding>inflateInternal(inflater, R.layout.view_incentives_calendar, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must have been inflated from view_incentives_calendar, because bind is given that
   * layout id and the result is cast to this type.
   */
  public static ViewIncentivesCalendarBinding bind(@NonNull View view) {
    return (ViewIncentivesCalendarBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.view_incentives_calendar);
  }
}
