/*
 * Exposes the views of activity_daily_goal (save button, frame container, level image, root and
 * goal layouts, included toolbar, several texts, a divider) plus a stub for a goal setter that is
 * inflated later, and a daily goal view model variable. A concrete subclass implements
 * setViewModel and fills the protected field that getViewModel returns, null until set. Instances
 * come from the inflate overloads or from bind, all using the default binding component.
 */
package com.valvavan.rennenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.valvavan.rennenia.ui.views.VectorCompatTextView;
import com.valvavan.rennenia.viewModels.dailygoal.DailyGoalViewModel;
import com.valvavan.storekeeper.R;

import unnamed.ViewToolbarBinding;

/**
 * Binding base for activity_daily_goal.xml: its views with ids and its variables. ActivityDailyGoalBindingImpl binds them.
 */
public abstract class ActivityDailyGoalBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonSaveGoal;

  /**
   * A FrameLayout, so children added in code stack on top of one another.
   */
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ImageView imageViewLevel;

  /**
   * Declared separately from the binding root; getRoot() returns the inflated top view, which this
   * field need not be.
   */
  @NonNull
  public final ConstraintLayout layoutRoot;

  @NonNull
  public final LinearLayout layoutGoal;

  /**
   * Included toolbar layout; its views are reached through this nested binding.
   */
  @NonNull
  public final ViewToolbarBinding layoutToolbar;

  @NonNull
  public final TextView textViewDescription;

  @NonNull
  public final VectorCompatTextView textViewLevel;

  @NonNull
  public final TextView textViewWeeklyResume;

  @NonNull
  public final TextView textViewTitle;

  /**
   * A plain View used as a divider; only its size, background and visibility matter.
   */
  @NonNull
  public final View viewDividerToolbar;

  /**
   * Wraps a ViewStub whose layout exists only once inflated; until then getBinding() returns null,
   * so check isInflated() before using the goal setter's views.
   */
  @NonNull
  public final ViewStubProxy goalSetterStub;

  /**
   * Bindable property; setting it lets dependent expressions in the layout refresh.
   */
  @Bindable
  protected DailyGoalViewModel viewModel;

  /**
   * Positional arguments: four TextView-typed parameters in a row (one of them
   * VectorCompatTextView) could be swapped and still compile, wiring the wrong text.
   */
  protected ActivityDailyGoalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button buttonSaveGoal,
      FrameLayout container,
      ImageView imageViewLevel,
      ConstraintLayout layoutRoot,
      LinearLayout layoutGoal,
      ViewToolbarBinding layoutToolbar,
      TextView textViewDescription,
      VectorCompatTextView textViewLevel,
      TextView textViewWeeklyResume,
      TextView textViewTitle,
      View viewDividerToolbar,
      ViewStubProxy goalSetterStub) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonSaveGoal = buttonSaveGoal;
    this.container = container;
    this.imageViewLevel = imageViewLevel;
    this.layoutRoot = layoutRoot;
    this.layoutGoal = layoutGoal;
    this.layoutToolbar = layoutToolbar;
    this.textViewDescription = textViewDescription;
    this.textViewLevel = textViewLevel;
    this.textViewWeeklyResume = textViewWeeklyResume;
    this.textViewTitle = textViewTitle;
    this.viewDividerToolbar = viewDividerToolbar;
    this.goalSetterStub = goalSetterStub;
  }

  /**
   * The concrete binding stores the model and re-evaluates expressions that depend on it.
   */
  public abstract void setViewModel(@Nullable DailyGoalViewModel viewModel);

  @Nullable
  public DailyGoalViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static ActivityDailyGoalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot true adds the inflated tree to root; false uses root only for layout params.
    return ViewDataBinding.<ActivityDailyGoalBinding>inflateInternal(inflater, R.layout.activity_daily_goal, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityDailyGoalBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ActivityDailyGoalBinding>inflateInternal(inflater, R.layout.activity_daily_goal, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view is expected to be a root inflated from activity_daily_goal; the base result is cast
   * to this type.
   */
  public static ActivityDailyGoalBinding bind(@NonNull View view) {
    return (ActivityDailyGoalBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_daily_goal);
  }
}
