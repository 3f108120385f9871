package com.valvavan.rennenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valvavan.rennenia.viewModels.slots.SlotsBeginnersViewModel;
import com.valvavan.storekeeper.R;

import unnamed.ViewToolbarBinding;

/**
 * Binding base for fragment_slots_reservation_resume_beginners.xml: the views and variables that its callers use.
 */
public abstract class FragmentSlotsReservationResumeBeginnersBinding extends ViewDataBinding {
  @NonNull
  public final TextView leadingText;

  @NonNull
  public final TextView quantityText;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ViewToolbarBinding toolbarLayout;

  @NonNull
  public final TextView trailingText;

  @Bindable
  protected SlotsBeginnersViewModel mViewModel;

  protected FragmentSlotsReservationResumeBeginnersBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView leadingText,
      TextView quantityText,
      RecyclerView recyclerView,
      ViewToolbarBinding toolbarLayout,
      TextView trailingText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.leadingText = leadingText;
    this.quantityText = quantityText;
    this.recyclerView = recyclerView;
    this.toolbarLayout = toolbarLayout;
    this.trailingText = trailingText;
  }

  public abstract void setViewModel(@Nullable SlotsBeginnersViewModel viewModel);

  @Nullable
  public SlotsBeginnersViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentSlotsReservationResumeBeginnersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<FragmentSlotsReservationResumeBeginnersBinding>inflateInternal(inflater, R.layout.fragment_slots_reservation_resume_beginners, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSlotsReservationResumeBeginnersBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<FragmentSlotsReservationResumeBeginnersBinding>inflateInternal(inflater, R.layout.fragment_slots_reservation_resume_beginners, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  public static FragmentSlotsReservationResumeBeginnersBinding bind(@NonNull View view) {
    return (FragmentSlotsReservationResumeBeginnersBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_slots_reservation_resume_beginners);
  }
}
