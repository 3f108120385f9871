/*
 * Exposes the retry button, container, progress bar, three text views and the day container of the
 * fragment_daily_goal_weekly_resume layout, together with a bindable DailyGoalViewModel. Instances
 * come from inflating the layout through ViewDataBinding.inflateInternal or binding an inflated
 * view. The view model is then set through the abstract setViewModel, which a subclass implements
 * and which is expected to store the value in the dailyGoalViewModel field. The getter returns
 * that field.
 */
package com.valvavan.rennenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvavan.storekeeper.R;

/**
 * Binding base for fragment_daily_goal_weekly_resume.xml: its views with ids and its variables. DailyGoalFragmentBinding binds them.
 */
public abstract class FragmentDailyGoalWeeklyResumeBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button buttonRetry;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout layoutContainer;

  @NonNull
  public final android.widget.ProgressBar progressBar;

  @NonNull
  public final android.widget.TextView titleText;

  @NonNull
  public final android.widget.TextView subtitleText;

  @NonNull
  public final android.widget.TextView valueText;

  @NonNull
  public final android.widget.LinearLayout viewDaysContainer;

  /**
   * The field is named dailyGoalViewModel while the accessors are getViewModel and setViewModel. A
   * subclass setter has to write this field for getViewModel to see the value.
   */
  @Bindable
  protected com.valvavan.rennenia.viewModels.dailygoal.DailyGoalViewModel dailyGoalViewModel;

  /**
   * Subclasses pass the seven views in declaration order, from buttonRetry to viewDaysContainer.
   * Three of them are TextViews, so a swap in titleText, subtitleText or valueText still compiles.
   */
  protected FragmentDailyGoalWeeklyResumeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.Button buttonRetry,
      androidx.constraintlayout.widget.ConstraintLayout layoutContainer,
      android.widget.ProgressBar progressBar,
      android.widget.TextView titleText,
      android.widget.TextView subtitleText,
      android.widget.TextView valueText,
      android.widget.LinearLayout viewDaysContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonRetry = buttonRetry;
    this.layoutContainer = layoutContainer;
    this.progressBar = progressBar;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.valueText = valueText;
    this.viewDaysContainer = viewDaysContainer;
  }

  /**
   * Accepts null. What the progress, value and retry views show for a null model is decided by the
   * subclass.
   */
  public abstract void setViewModel(@Nullable com.valvavan.rennenia.viewModels.dailygoal.DailyGoalViewModel viewModel);

  @Nullable
  public com.valvavan.rennenia.viewModels.dailygoal.DailyGoalViewModel getViewModel() {
    return dailyGoalViewModel;
  }

  @NonNull
  public static FragmentDailyGoalWeeklyResumeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<FragmentDailyGoalWeeklyResumeBinding>inflateInternal(inflater, R.layout.fragment_daily_goal_weekly_resume, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentDailyGoalWeeklyResumeBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null root, the ConstraintLayout-based tree gets its layout parameters only when the
    // caller attaches it.
    return ViewDataBinding.<FragmentDailyGoalWeeklyResumeBinding>inflateInternal(inflater, R.layout.fragment_daily_goal_weekly_resume, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  public static FragmentDailyGoalWeeklyResumeBinding bind(@NonNull View view) {
    // Casts the base bind result, so the view must be inflated from
    // fragment_daily_goal_weekly_resume.
    return (FragmentDailyGoalWeeklyResumeBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_daily_goal_weekly_resume);
  }
}
