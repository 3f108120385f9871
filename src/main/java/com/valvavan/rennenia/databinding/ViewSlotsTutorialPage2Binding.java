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

import android.widget.TextView;
import unnamed.ItemSlotTutorialStepBinding;

/**
 * Binding base for view_slots_tutorial_page_2.xml: the views and variables that its callers use.
 */
public abstract class ViewSlotsTutorialPage2Binding extends ViewDataBinding {
  @NonNull
  public final ItemSlotTutorialStepBinding layoutSlotFirstStep;

  @NonNull
  public final ItemSlotTutorialStepBinding layoutSlotSecondStep;

  @NonNull
  public final ItemSlotTutorialStepBinding layoutSlotThirdStep;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView titleText;

  protected ViewSlotsTutorialPage2Binding(Object _bindingComponent, View _root, int _localFieldCount, ItemSlotTutorialStepBinding layoutSlotFirstStep, ItemSlotTutorialStepBinding layoutSlotSecondStep, ItemSlotTutorialStepBinding layoutSlotThirdStep, TextView subtitleText, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutSlotFirstStep = layoutSlotFirstStep;
    this.layoutSlotSecondStep = layoutSlotSecondStep;
    this.layoutSlotThirdStep = layoutSlotThirdStep;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
  }

  @NonNull
  public static ViewSlotsTutorialPage2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ViewSlotsTutorialPage2Binding>inflateInternal(inflater, R.layout.view_slots_tutorial_page_2, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewSlotsTutorialPage2Binding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ViewSlotsTutorialPage2Binding>inflateInternal(inflater, R.layout.view_slots_tutorial_page_2, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  public static ViewSlotsTutorialPage2Binding bind(@NonNull View view) {
    return (ViewSlotsTutorialPage2Binding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.view_slots_tutorial_page_2);
  }
}
