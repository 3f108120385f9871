/*
 * Gives typed access to the activity_nps views, together with one NPSViewModel variable. The views
 * are a button, an edit text, hint and question texts, an icon, a pain-point selector, two tag
 * views and a scroll view. The data binding library builds the concrete subclass, passes each view
 * to the protected constructor and implements setViewModel, and getViewModel returns the stored
 * field.
 */
package com.valvavan.rennenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvavan.rennenia.ui.viewModels.home.NPSViewModel;
import com.valvavan.storekeeper.R;

/**
 * Binding base for activity_nps.xml: the views and variables that its callers use.
 */
public abstract class ActivityNpsBinding extends ViewDataBinding {
  @NonNull
  public final Button button;

  @NonNull
  public final EditText editTextMoreSecondQuestion;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final ImageView icon;

  /**
   * Declared with its fully qualified name instead of an import; both forms name the same type.
   */
  @NonNull
  public final com.valvavan.rennenia.ui.views.PainPointSelectorView painPointSelector;

  @NonNull
  public final com.valvavan.rennenia.ui.views.TagsView positiveTags;

  @NonNull
  public final ScrollView scrollView;

  /**
   * Same TagsView type as positiveTags, so the constructor cannot tell the two apart: their order
   * in the parameter list alone decides which view each field gets.
   */
  @NonNull
  public final com.valvavan.rennenia.ui.views.TagsView tagContainerSecondQuestion;

  @NonNull
  public final TextView textViewFirstQuestion;

  @NonNull
  public final TextView textViewMoreSecondQuestionTitle;

  @NonNull
  public final TextView textViewSecondQuestionTitle;

  /**
   * getViewModel returns this field as it is, so it is null until a model has been stored.
   */
  @Bindable
  protected NPSViewModel mViewModel;

  /**
   * Three TextView and two TagsView parameters sit in this list, and each is matched to its field
   * purely by position.
   */
  protected ActivityNpsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button button,
      EditText editTextMoreSecondQuestion,
      TextView hintText,
      ImageView icon,
      com.valvavan.rennenia.ui.views.PainPointSelectorView painPointSelector,
      com.valvavan.rennenia.ui.views.TagsView positiveTags,
      ScrollView scrollView,
      com.valvavan.rennenia.ui.views.TagsView tagContainerSecondQuestion,
      TextView textViewFirstQuestion,
      TextView textViewMoreSecondQuestionTitle,
      TextView textViewSecondQuestionTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.editTextMoreSecondQuestion = editTextMoreSecondQuestion;
    this.hintText = hintText;
    this.icon = icon;
    this.painPointSelector = painPointSelector;
    this.positiveTags = positiveTags;
    this.scrollView = scrollView;
    this.tagContainerSecondQuestion = tagContainerSecondQuestion;
    this.textViewFirstQuestion = textViewFirstQuestion;
    this.textViewMoreSecondQuestionTitle = textViewMoreSecondQuestionTitle;
    this.textViewSecondQuestionTitle = textViewSecondQuestionTitle;
  }

  public abstract void setViewModel(@Nullable NPSViewModel viewModel);

  @Nullable
  public NPSViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityNpsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Both inflate overloads use the default binding component, so the same component applies
    // however the layout is inflated.
    return ViewDataBinding.<ActivityNpsBinding>inflateInternal(inflater, R.layout.activity_nps, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityNpsBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ActivityNpsBinding>inflateInternal(inflater, R.layout.activity_nps, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  public static ActivityNpsBinding bind(@NonNull View view) {
    // Use bind when the view tree was inflated elsewhere; the cast assumes that tree is
    // activity_nps.
    return (ActivityNpsBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_nps);
  }
}
