/*
 * Gives typed access to the eight id'd members of the bags schedule screen: title and description
 * texts, a send button, two arrow icons, two spinners for dates and pick-up points, and the
 * toolbar's own binding. It also holds the ValvavanBagsScheduleViewModel variable. Static methods
 * inflate activity_valvavan_bags_schedule or wrap an inflated view. The binding library supplies
 * the concrete subclass, which passes the members in constructor order and implements
 * setViewModel.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvavan.rennenia.viewModels.rappibags.ValvavanBagsScheduleViewModel;
import com.valvavan.storekeeper.R;

/**
 * Binding base for activity_valvavan_bags_schedule.xml: its views with ids and its variables. BagsScheduleBinding binds them.
 */
public abstract class BagsBindingBase2 extends ViewDataBinding {
  @NonNull
  public final TextView bagsDescription;

  @NonNull
  public final TextView bagsTitle;

  @NonNull
  public final Button sendButton;

  @NonNull
  public final ImageView imageViewArrowAvailableDate;

  @NonNull
  public final ImageView imageViewArrowPickUpPoints;

  /**
   * A nested binding for the included toolbar layout rather than a View; its views are reached
   * through its own fields.
   */
  @NonNull
  public final ViewToolbarBinding layoutToolbar;

  @NonNull
  public final Spinner spinnerAvailableDates;

  @NonNull
  public final Spinner spinnerPickUpPoints;

  /**
   * Unlike the other bases, this field has no m prefix. getViewModel reads it, and it stays null
   * until setViewModel runs.
   */
  @Bindable
  protected ValvavanBagsScheduleViewModel viewModel;

  /**
   * Parameter order matters. The two ImageViews share a type, as do the two Spinners, so swapped
   * arguments compile but bind the wrong views.
   */
  protected BagsBindingBase2(Object _bindingComponent, View _root, int _localFieldCount,
      TextView bagsDescription,
      TextView bagsTitle,
      Button sendButton,
      ImageView imageViewArrowAvailableDate,
      ImageView imageViewArrowPickUpPoints,
      ViewToolbarBinding layoutToolbar,
      Spinner spinnerAvailableDates,
      Spinner spinnerPickUpPoints) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bagsDescription = bagsDescription;
    this.bagsTitle = bagsTitle;
    this.sendButton = sendButton;
    this.imageViewArrowAvailableDate = imageViewArrowAvailableDate;
    this.imageViewArrowPickUpPoints = imageViewArrowPickUpPoints;
    this.layoutToolbar = layoutToolbar;
    this.spinnerAvailableDates = spinnerAvailableDates;
    this.spinnerPickUpPoints = spinnerPickUpPoints;
  }

  public abstract void setViewModel(@Nullable ValvavanBagsScheduleViewModel viewModel);

  @Nullable
  public ValvavanBagsScheduleViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static BagsBindingBase2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<BagsBindingBase2>inflateInternal(inflater, R.layout.activity_valvavan_bags_schedule, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BagsBindingBase2 inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<BagsBindingBase2>inflateInternal(inflater, R.layout.activity_valvavan_bags_schedule, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  public static BagsBindingBase2 bind(@NonNull View view) {
    // Cast to this base; the view must be the root of the schedule layout.
    return (BagsBindingBase2)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_valvavan_bags_schedule);
  }
}
