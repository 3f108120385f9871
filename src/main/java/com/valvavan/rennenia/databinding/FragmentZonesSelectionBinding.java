package com.valvavan.rennenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvavan.rennenia.viewModels.slots.SlotsViewModel;
import com.valvavan.storekeeper.R;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding base for fragment_zones_selection.xml: the views and variables that its callers use, and the slots view
 * model whose zones it saves.
 */
public abstract class FragmentZonesSelectionBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bottomContainer;

  @NonNull
  public final Button button;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final RecyclerView recyclerViewZones;

  @NonNull
  public final LinearLayout relativeContainer;

  @NonNull
  public final TextView titleText;

  @Bindable
  protected SlotsViewModel mViewModel;

  protected FragmentZonesSelectionBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout bottomContainer, Button button, ImageView imageView, RecyclerView recyclerViewZones, LinearLayout relativeContainer, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomContainer = bottomContainer;
    this.button = button;
    this.imageView = imageView;
    this.recyclerViewZones = recyclerViewZones;
    this.relativeContainer = relativeContainer;
    this.titleText = titleText;
  }

  public abstract void setViewModel(@Nullable SlotsViewModel viewModel);

  @Nullable
  public SlotsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentZonesSelectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<FragmentZonesSelectionBinding>inflateInternal(inflater, R.layout.fragment_zones_selection, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentZonesSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<FragmentZonesSelectionBinding>inflateInternal(inflater, R.layout.fragment_zones_selection, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  public static FragmentZonesSelectionBinding bind(@NonNull View view) {
    return (FragmentZonesSelectionBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_zones_selection);
  }
}
