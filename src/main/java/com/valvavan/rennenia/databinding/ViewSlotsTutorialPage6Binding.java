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

/**
 * Binding base for view_slots_tutorial_page_6.xml: the views and variables that its callers use.
 */
public abstract class ViewSlotsTutorialPage6Binding extends ViewDataBinding {
  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView subtitleView;

  @NonNull
  public final TextView textViewSecondSubtitle;

  protected ViewSlotsTutorialPage6Binding(Object _bindingComponent, View _root, int _localFieldCount, TextView titleView, TextView subtitleView, TextView textViewSecondSubtitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.textViewSecondSubtitle = textViewSecondSubtitle;
  }

  @NonNull
  public static ViewSlotsTutorialPage6Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ViewSlotsTutorialPage6Binding>inflateInternal(inflater, R.layout.view_slots_tutorial_page_6, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewSlotsTutorialPage6Binding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ViewSlotsTutorialPage6Binding>inflateInternal(inflater, R.layout.view_slots_tutorial_page_6, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  public static ViewSlotsTutorialPage6Binding bind(@NonNull View view) {
    return (ViewSlotsTutorialPage6Binding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.view_slots_tutorial_page_6);
  }
}
