/*
 * Exposes the product RecyclerView of the fragment_picking_products layout, its tab bar with three
 * text tabs and three indicator views, and a PickingProductViewModel variable. A caller inflates
 * or binds the layout through the static factories, then calls setViewModel so the concrete
 * binding can store the model in mViewModel. getViewModel returns whatever was stored last. Each
 * view field is final and set once by the constructor.
 */
package com.valvavan.rennenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valvavan.rennenia.ui.viewModels.orders.PickingProductViewModel;
import com.valvavan.storekeeper.R;

/**
 * Binding base for fragment_picking_products.xml: its views with ids and its variables. PickingProductBinding binds them.
 */
public abstract class FragmentPickingProductsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerViewProducts;

  @NonNull
  public final ConstraintLayout tablayout;

  @NonNull
  public final TextView doneTab;

  @NonNull
  public final TextView toDoTab;

  @NonNull
  public final TextView reviewTab;

  @NonNull
  public final View doneIndicator;

  @NonNull
  public final View reviewIndicator;

  @NonNull
  public final View toDoIndicator;

  @Bindable
  protected PickingProductViewModel mViewModel;

  protected FragmentPickingProductsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerViewProducts,
      ConstraintLayout tablayout,
      TextView doneTab,
      TextView toDoTab,
      TextView reviewTab,
      View doneIndicator,
      View reviewIndicator,
      View toDoIndicator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerViewProducts = recyclerViewProducts;
    this.tablayout = tablayout;
    this.doneTab = doneTab;
    this.toDoTab = toDoTab;
    this.reviewTab = reviewTab;
    this.doneIndicator = doneIndicator;
    this.reviewIndicator = reviewIndicator;
    this.toDoIndicator = toDoIndicator;
  }

  /**
   * Abstract because only the concrete binding knows which expressions depend on the model.
   * FragmentSlotBindingImpl.setModel shows the usual steps: store the field, mark it dirty,
   * notify, then request a rebind.
   */
  public abstract void setViewModel(@Nullable PickingProductViewModel viewModel);

  /**
   * Returns the last model passed to setViewModel, or null before the first call or after null was
   * set.
   */
  @Nullable
  public PickingProductViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot true the inflated root is added to root. With false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static FragmentPickingProductsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<FragmentPickingProductsBinding>inflateInternal(inflater, R.layout.fragment_picking_products, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with a null parent and attachToRoot false, so the root is returned unattached and
   * without a container's layout parameters.
   */
  @NonNull
  public static FragmentPickingProductsBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<FragmentPickingProductsBinding>inflateInternal(inflater, R.layout.fragment_picking_products, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root inflated from fragment_picking_products, and the default component
   * is used for the wrap.
   */
  public static FragmentPickingProductsBinding bind(@NonNull View view) {
    return (FragmentPickingProductsBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_picking_products);
  }
}
