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
 * Binding base for view_slots_tutorial_page_4.xml: the views and variables that its callers use.
 */
public abstract class ViewSlotsTutorialPage4Binding extends ViewDataBinding {
  @NonNull
  public final View backgroundView;

  @Bindable
  protected Boolean mFlag;

  protected ViewSlotsTutorialPage4Binding(Object _bindingComponent, View _root, int _localFieldCount, View backgroundView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backgroundView = backgroundView;
  }

  public abstract void setFlag(@Nullable Boolean flag);

  @Nullable
  public Boolean getFlag() {
    return mFlag;
  }

  @NonNull
  public static ViewSlotsTutorialPage4Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ViewSlotsTutorialPage4Binding>inflateInternal(inflater, R.layout.view_slots_tutorial_page_4, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewSlotsTutorialPage4Binding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ViewSlotsTutorialPage4Binding>inflateInternal(inflater, R.layout.view_slots_tutorial_page_4, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  public static ViewSlotsTutorialPage4Binding bind(@NonNull View view) {
    return (ViewSlotsTutorialPage4Binding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.view_slots_tutorial_page_4);
  }
}
