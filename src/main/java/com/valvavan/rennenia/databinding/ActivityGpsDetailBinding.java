/*
 * Exposes the included toolbar and two text fields of activity_gps_detail, plus a
 * DeviceStateViewModel variable that a concrete subclass sets through setViewModel. getViewModel
 * returns the protected field, which is null until a model is stored. Instances come from the
 * inflate overloads or from bind on an existing root.
 */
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

import com.valvavan.rennenia.viewModels.profile.settings.DeviceStateViewModel;
import com.valvavan.storekeeper.R;

import unnamed.ViewToolbarBinding;

/**
 * Binding base for activity_gps_detail.xml: the views and variables that its callers use.
 */
public abstract class ActivityGpsDetailBinding extends ViewDataBinding {
  @NonNull
  public final ViewToolbarBinding layoutToolbar;

  @NonNull
  public final TextView textViewLocation;

  /**
   * Coordinates and location are separate TextViews, so each must be updated on its own.
   */
  @NonNull
  public final TextView textViewCoordinates;

  /**
   * Same model type as the device state binding; this field is named with an m prefix, unlike
   * viewModel in its sibling bindings.
   */
  @Bindable
  protected DeviceStateViewModel mViewModel;

  /**
   * The two TextView parameters share a type, so their order must match the subclass call exactly.
   */
  protected ActivityGpsDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewToolbarBinding layoutToolbar,
      TextView textViewLocation,
      TextView textViewCoordinates) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutToolbar = layoutToolbar;
    this.textViewLocation = textViewLocation;
    this.textViewCoordinates = textViewCoordinates;
  }

  /**
   * The concrete binding writes mViewModel and re-evaluates expressions that read it.
   */
  public abstract void setViewModel(@Nullable DeviceStateViewModel viewModel);

  @Nullable
  public DeviceStateViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityGpsDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot true adds the inflated tree to root; false uses root only for layout params.
    return ViewDataBinding.<ActivityGpsDetailBinding>inflateInternal(inflater, R.layout.activity_gps_detail, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityGpsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ActivityGpsDetailBinding>inflateInternal(inflater, R.layout.activity_gps_detail, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  public static ActivityGpsDetailBinding bind(@NonNull View view) {
    return (ActivityGpsDetailBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_gps_detail);
  }
}
