/*
 * Exposes a LinearLayout container, a RecyclerView, a heading text view and the nested
 * ReservationBinding2 of the fragment_reservation layout, plus a ReservationViewModel variable.
 * The static factories create or look up the binding through the data binding library. A caller
 * then passes the model to setViewModel, whose concrete implementation stores it in mViewModel.
 * getViewModel hands that stored value back.
 */
package com.valvavan.rennenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valvavan.rennenia.viewModels.slots.ReservationViewModel;
import com.valvavan.storekeeper.R;

import unnamed.ReservationBinding2;

/**
 * Binding base for fragment_reservation.xml: the views and variables that its callers use.
 */
public abstract class FragmentReservationBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout groupContainer;

  @NonNull
  public final RecyclerView includeRecyclerReservations;

  @NonNull
  public final TextView textViewMyBookings;

  /**
   * Typed as ReservationBinding2 rather than a View, so the views inside that part of the layout
   * are reached through this object.
   */
  @NonNull
  public final ReservationBinding2 viewSlotsPointsInformation;

  @Bindable
  protected ReservationViewModel mViewModel;

  protected FragmentReservationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout groupContainer,
      RecyclerView includeRecyclerReservations,
      TextView textViewMyBookings,
      ReservationBinding2 viewSlotsPointsInformation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.groupContainer = groupContainer;
    this.includeRecyclerReservations = includeRecyclerReservations;
    this.textViewMyBookings = textViewMyBookings;
    this.viewSlotsPointsInformation = viewSlotsPointsInformation;
  }

  /**
   * The concrete binding decides which expressions depend on the model and marks them for
   * recomputation when the model changes.
   */
  public abstract void setViewModel(@Nullable ReservationViewModel viewModel);

  /**
   * Returns the last model set, or null.
   */
  @Nullable
  public ReservationViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot true the inflated root is added to root. With false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static FragmentReservationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<FragmentReservationBinding>inflateInternal(inflater, R.layout.fragment_reservation, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the three-argument form with a null parent and attachToRoot false.
   */
  @NonNull
  public static FragmentReservationBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<FragmentReservationBinding>inflateInternal(inflater, R.layout.fragment_reservation, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps an existing fragment_reservation tree with the default component.
   */
  public static FragmentReservationBinding bind(@NonNull View view) {
    return (FragmentReservationBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_reservation);
  }
}
