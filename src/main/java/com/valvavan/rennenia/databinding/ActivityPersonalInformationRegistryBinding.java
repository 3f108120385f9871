/*
 * Exposes the form views of activity_personal_information_registry: a continue button, four text
 * fields, two radio groups and two further views, a step indicator, title and referral texts, a
 * fragment container, a scroll view and the toolbar include. There are no data variables, so the
 * screen reads and fills these views directly after inflate or bind.
 */
package com.valvavan.rennenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RadioGroup;
import com.valvavan.rennenia.ui.views.StepView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvavan.storekeeper.R;

import unnamed.ViewToolbarBinding;

/**
 * Binding base for activity_personal_information_registry.xml: the views and variables that its callers use.
 */
public abstract class ActivityPersonalInformationRegistryBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonContinue;

  @NonNull
  public final EditText editTextBirthDate;

  @NonNull
  public final EditText editTextFirstName;

  @NonNull
  public final EditText editTextLastName;

  @NonNull
  public final EditText editTextTransportWay;

  @NonNull
  public final LinearLayout fragmentContainer;

  /**
   * Typed as View rather than RadioButton, so RadioButton methods such as setChecked need a cast
   * by the caller.
   */
  @NonNull
  public final View radioButtonGenre;

  @NonNull
  public final View radioButtonReferredYes;

  @NonNull
  public final RadioGroup radioGroupGenre;

  @NonNull
  public final RadioGroup radioGroupReferred;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final StepView stepView;

  @NonNull
  public final TextView textViewReferred;

  @NonNull
  public final TextView textViewTitle;

  /**
   * Named toolbarLayout, unlike the layoutToolbar field of the other bindings in this package, so
   * code shared between screens cannot reach it by the same field name.
   */
  @NonNull
  public final ViewToolbarBinding toolbarLayout;

  /**
   * Four EditText, two View, two RadioGroup and two TextView parameters appear here, and each is
   * matched to its field only by its position in this list.
   */
  protected ActivityPersonalInformationRegistryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button buttonContinue,
      EditText editTextBirthDate,
      EditText editTextFirstName,
      EditText editTextLastName,
      EditText editTextTransportWay,
      LinearLayout fragmentContainer,
      View radioButtonGenre,
      View radioButtonReferredYes,
      RadioGroup radioGroupGenre,
      RadioGroup radioGroupReferred,
      NestedScrollView scrollView,
      StepView stepView,
      TextView textViewReferred,
      TextView textViewTitle,
      ViewToolbarBinding toolbarLayout) {
    // Java requires super to run first, which gives the base class the root view before any field
    // is set.
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonContinue = buttonContinue;
    this.editTextBirthDate = editTextBirthDate;
    this.editTextFirstName = editTextFirstName;
    this.editTextLastName = editTextLastName;
    this.editTextTransportWay = editTextTransportWay;
    this.fragmentContainer = fragmentContainer;
    this.radioButtonGenre = radioButtonGenre;
    this.radioButtonReferredYes = radioButtonReferredYes;
    this.radioGroupGenre = radioGroupGenre;
    this.radioGroupReferred = radioGroupReferred;
    this.scrollView = scrollView;
    this.stepView = stepView;
    this.textViewReferred = textViewReferred;
    this.textViewTitle = textViewTitle;
    this.toolbarLayout = toolbarLayout;
  }

  @NonNull
  public static ActivityPersonalInformationRegistryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The layout id selects which XML is inflated, and the library then returns the concrete
    // subclass for that layout.
    return ViewDataBinding.<ActivityPersonalInformationRegistryBinding>inflateInternal(inflater, R.layout.activity_personal_information_registry, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPersonalInformationRegistryBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ActivityPersonalInformationRegistryBinding>inflateInternal(inflater, R.layout.activity_personal_information_registry, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  public static ActivityPersonalInformationRegistryBinding bind(@NonNull View view) {
    // The cast assumes view was inflated from activity_personal_information_registry.
    return (ActivityPersonalInformationRegistryBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_personal_information_registry);
  }
}
