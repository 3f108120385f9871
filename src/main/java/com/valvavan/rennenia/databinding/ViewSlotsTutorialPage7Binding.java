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
 * Binding base for view_slots_tutorial_page_7.xml: the views and variables that its callers use.
 */
public abstract class ViewSlotsTutorialPage7Binding extends ViewDataBinding {
  @NonNull
  public final TextView titleView;

  @Bindable
  protected Boolean mFlag;

  protected ViewSlotsTutorialPage7Binding(Object _bindingComponent, View _root, int _localFieldCount, TextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
  }

  public abstract void setFlag(@Nullable Boolean flag);

  @Nullable
  public Boolean getFlag() {
    return mFlag;
  }

  @NonNull
  public static ViewSlotsTutorialPage7Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ViewSlotsTutorialPage7Binding>inflateInternal(inflater, R.layout.view_slots_tutorial_page_7, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewSlotsTutorialPage7Binding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ViewSlotsTutorialPage7Binding>inflateInternal(inflater, R.layout.view_slots_tutorial_page_7, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  public static ViewSlotsTutorialPage7Binding bind(@NonNull View view) {
    return (ViewSlotsTutorialPage7Binding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.view_slots_tutorial_page_7);
  }
}
