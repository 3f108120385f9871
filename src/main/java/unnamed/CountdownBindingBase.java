/*
 * Typed access to the seven TextViews of the view_generic_countdown layout: four hold the days,
 * hours, minutes and seconds values, and three separate them. The layout declares no bindable
 * variables, so the views are filled by code that holds the binding. The inflate and bind methods
 * create or attach the binding against that layout with DataBindingUtil's default component.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvavan.storekeeper.R;

/**
 * Binding base for view_generic_countdown.xml: its views with ids and its variables. CountdownBinding binds them.
 */
public abstract class CountdownBindingBase extends ViewDataBinding {
  /**
   * Every view field is final and non-null, so each of the seven ids must exist in the layout.
   */
  @NonNull
  public final TextView textViewDays;

  @NonNull
  public final TextView textViewHours;

  @NonNull
  public final TextView textViewMinutes;

  @NonNull
  public final TextView textViewSeconds;

  /**
   * There are three separator views, one after days, one after hours and one after minutes, and
   * none after seconds.
   */
  @NonNull
  public final TextView textViewTwoPointsDays;

  @NonNull
  public final TextView textViewTwoPointsHours;

  @NonNull
  public final TextView textViewTwoPointsMinutes;

  /**
   * The views are stored in parameter order, which matches the field names.
   */
  protected CountdownBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textViewDays,
      TextView textViewHours,
      TextView textViewMinutes,
      TextView textViewSeconds,
      TextView textViewTwoPointsDays,
      TextView textViewTwoPointsHours,
      TextView textViewTwoPointsMinutes) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textViewDays = textViewDays;
    this.textViewHours = textViewHours;
    this.textViewMinutes = textViewMinutes;
    this.textViewSeconds = textViewSeconds;
    this.textViewTwoPointsDays = textViewTwoPointsDays;
    this.textViewTwoPointsHours = textViewTwoPointsHours;
    this.textViewTwoPointsMinutes = textViewTwoPointsMinutes;
  }

  /**
   * With attachToRoot true, the view is added to root at once; otherwise root only supplies layout
   * parameters, if given.
   */
  @NonNull
  public static CountdownBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<CountdownBindingBase>inflateInternal(inflater, R.layout.view_generic_countdown, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null parent and attachToRoot false, so the caller must add the returned root view
   * itself.
   */
  @NonNull
  public static CountdownBindingBase inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<CountdownBindingBase>inflateInternal(inflater, R.layout.view_generic_countdown, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds an existing view instead of inflating a new one; the cast expects that view to come from
   * view_generic_countdown.
   */
  public static CountdownBindingBase bind(@NonNull View view) {
    return (CountdownBindingBase)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.view_generic_countdown);
  }
}
