/*
 * Binds fragment_registry_transport's root LinearLayout, its item RecyclerView and its continue
 * button into one object. Callers either use one of the inflate methods, which both end in bind,
 * or call bind on a view already inflated. bind looks up each child by id and fails at once when
 * one is missing.
 */
package com.evdator.registry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valvavan.storekeeper.R;

import android.widget.Button;
import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;

/**
 * View binding for fragment_registry_transport.xml: the views its callers use.
 */
public final class FragmentRegistryTransportBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView itemsRecycler;

  @NonNull
  public final Button continueButton;

  private FragmentRegistryTransportBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView itemsRecycler, @NonNull Button continueButton) {
    this.rootView = rootView;
    this.itemsRecycler = itemsRecycler;
    this.continueButton = continueButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRegistryTransportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRegistryTransportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent is passed only so the root gets layout params that fit it. Attaching is left to
    // the next step, so the view is added at most once.
    View root = inflater.inflate(R.layout.fragment_registry_transport, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRegistryTransportBinding bind(@NonNull View rootView) {
    // The variable id holds the view id looked up last, reported if it is missing.
    int id;
    // The labeled block lets any missing view jump to the single error path below; reaching its
    // end means both views were found.
    missingId: {
      id = R.id.itemsRecycler;
      RecyclerView itemsRecycler = ViewBindings.findChildViewById(rootView, id);
      if (itemsRecycler == null) {
        break missingId;
      }
      id = R.id.continueButton;
      Button continueButton = ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }
      // The cast throws ClassCastException if the given root is not a LinearLayout.
      return new FragmentRegistryTransportBinding((LinearLayout) rootView, itemsRecycler, continueButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
