/*
 * Exposes two RecyclerViews, a toolbar and a date view of the fragment_slots_reservation_beginners
 * layout, plus a SlotsBeginnersViewModel variable. Callers inflate or bind the layout through the
 * static factories, then pass the model to setViewModel, so the concrete binding can store it in
 * mViewModel. getViewModel returns the stored value, or null before one is set. Every view field
 * is final and assigned once in the constructor.
 */
package com.valvavan.rennenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valvavan.rennenia.viewModels.slots.SlotsBeginnersViewModel;
import com.valvavan.storekeeper.R;

/**
 * Binding base for fragment_slots_reservation_beginners.xml: the views and variables that its callers use.
 */
public abstract class FragmentSlotsReservationBeginnersBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerViewAvailableZones;

  @NonNull
  public final RecyclerView recyclerViewSlots;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Typed as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View viewDate;

  @Bindable
  protected SlotsBeginnersViewModel mViewModel;

  protected FragmentSlotsReservationBeginnersBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerViewAvailableZones,
      RecyclerView recyclerViewSlots,
      Toolbar toolbar,
      View viewDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerViewAvailableZones = recyclerViewAvailableZones;
    this.recyclerViewSlots = recyclerViewSlots;
    this.toolbar = toolbar;
    this.viewDate = viewDate;
  }

  /**
   * The concrete binding stores the value and decides which bound expressions must be recomputed.
   */
  public abstract void setViewModel(@Nullable SlotsBeginnersViewModel viewModel);

  @Nullable
  public SlotsBeginnersViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Passing a non-null root lets the inflated root take layout parameters from the container even
   * when attachToRoot is false.
   */
  @NonNull
  public static FragmentSlotsReservationBeginnersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<FragmentSlotsReservationBeginnersBinding>inflateInternal(inflater, R.layout.fragment_slots_reservation_beginners, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with a null parent and attachToRoot false, returning an unattached root.
   */
  @NonNull
  public static FragmentSlotsReservationBeginnersBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<FragmentSlotsReservationBeginnersBinding>inflateInternal(inflater, R.layout.fragment_slots_reservation_beginners, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must come from fragment_slots_reservation_beginners. The cast assumes the library
   * returns that layout's binding.
   */
  public static FragmentSlotsReservationBeginnersBinding bind(@NonNull View view) {
    return (FragmentSlotsReservationBeginnersBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_slots_reservation_beginners);
  }
}
