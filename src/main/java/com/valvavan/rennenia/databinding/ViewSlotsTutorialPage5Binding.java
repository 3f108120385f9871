package com.valvavan.rennenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvavan.storekeeper.R;

/**
 * Binding base for view_slots_tutorial_page_5.xml: its views with ids and its variables. SlotsTutorialBinding binds them.
 */
public abstract class ViewSlotsTutorialPage5Binding extends ViewDataBinding {
  @NonNull
  public final ImageView imageViewSchedule;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView titleText;

  @Bindable
  protected Boolean streakEnabled;

  protected ViewSlotsTutorialPage5Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageViewSchedule,
      TextView subtitleText,
      TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageViewSchedule = imageViewSchedule;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
  }

  public abstract void setStreakEnabled(@Nullable Boolean streakEnabled);

  @Nullable
  public Boolean getStreakEnabled() {
    return streakEnabled;
  }

  @NonNull
  public static ViewSlotsTutorialPage5Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ViewSlotsTutorialPage5Binding>inflateInternal(inflater, R.layout.view_slots_tutorial_page_5, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewSlotsTutorialPage5Binding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ViewSlotsTutorialPage5Binding>inflateInternal(inflater, R.layout.view_slots_tutorial_page_5, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  public static ViewSlotsTutorialPage5Binding bind(@NonNull View view) {
    return (ViewSlotsTutorialPage5Binding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.view_slots_tutorial_page_5);
  }
}
