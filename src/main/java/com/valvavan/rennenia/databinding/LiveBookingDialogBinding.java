package com.valvavan.rennenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvavan.storekeeper.R;

/**
 * Binding base for live_booking_dialog.xml: the views and variables that its callers use.
 */
public abstract class LiveBookingDialogBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView textViewZone;

  @NonNull
  public final android.widget.TextView textViewTitle;

  @NonNull
  public final android.widget.TextView textViewDescriptionCoreStreak;

  @NonNull
  public final Button buttonClose;

  @NonNull
  public final Button buttonReserve;

  protected LiveBookingDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button buttonClose,
      Button buttonReserve, android.widget.TextView textViewDescriptionCoreStreak, android.widget.TextView textViewTitle, android.widget.TextView textViewZone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textViewZone = textViewZone;
    this.textViewTitle = textViewTitle;
    this.textViewDescriptionCoreStreak = textViewDescriptionCoreStreak;
    this.buttonClose = buttonClose;
    this.buttonReserve = buttonReserve;
  }

  @NonNull
  public static LiveBookingDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<LiveBookingDialogBinding>inflateInternal(inflater, R.layout.live_booking_dialog, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LiveBookingDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<LiveBookingDialogBinding>inflateInternal(inflater, R.layout.live_booking_dialog, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  public static LiveBookingDialogBinding bind(@NonNull View view) {
    return (LiveBookingDialogBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.live_booking_dialog);
  }
}
